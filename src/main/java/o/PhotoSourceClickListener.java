/*
 * Opens a dialog with two photo sources when the bound activity's view is clicked, and ignores
 * clicks within 500 ms of the last accepted one. The activity's lastEventTime field holds the
 * shared debounce state. The dialog is marked not cancelable, and the same dialog instance goes to
 * the list's item listener and to the close button's listener.
 */
package o;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ListView;

public final class PhotoSourceClickListener implements View.OnClickListener {
    private AccountDetailsActivity activity;

    @Override
    public final void onClick(View view) {
        AccountDetailsActivity currentActivity = activity;
        long elapsedRealTime = SystemClock.elapsedRealtime();
        long lastClickTime = currentActivity.lastEventTime;
        // elapsedRealtime does not follow wall-clock changes; with a last time of 1000 and a
        // current time of 1400, the gap is 400, under 500, so the click is dropped.
        if (elapsedRealTime - lastClickTime >= 500) {
            currentActivity.lastEventTime = SystemClock.elapsedRealtime();
            View inflate = LayoutInflater.from(currentActivity).inflate(R.layout.view_photo_source_click_listener, null);
            ImageButton imageButton = (ImageButton) inflate.findViewById(pk.ixrorix.com.R.id.btnClose);
            ListView listView = (ListView) inflate.findViewById(R.id.listView);
            String[] strArr = {"Take Photo", "Choose from Gallery"};
            // List positions follow this array: 0 is Take Photo and 1 is Choose from Gallery.
            listView.setAdapter(new ArrayAdapter(currentActivity, android.R.layout.simple_list_item_1, android.R.id.text1, strArr));
            connect.Builder dialogBuilder = new connect.Builder(currentActivity);
            // The inflated layout becomes the dialog's whole custom view, with no extra spacing.
            dialogBuilder.params.view = inflate;
            dialogBuilder.params.viewLayoutResId = 0;
            dialogBuilder.params.viewSpacingSpecified = false;
            dialogBuilder.params.cancelable = false;
            connect dialog = dialogBuilder.create();
            // Set after create() because the listener needs the dialog instance.
            listView.setOnItemClickListener(new PhotoSourceItemClickListener(currentActivity, dialog));
            // A transparent window background means only the inflated layout's own drawing shows.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.show();
            imageButton.setOnClickListener(new PhotoSourceCloseClickListener(dialog));
        }
    }

    public PhotoSourceClickListener(AccountDetailsActivity activity) {
        this.activity = activity;
    }
}
