/*
 * Click handler for one row of a ContactsAdapter list. When the row passes the adapter's number
 * check, it returns the adapter's lastNumber under result code 5 and closes the activity.
 */
package o;

import android.content.Intent;
import android.os.SystemClock;
import android.view.View;

import pk.ixrorix.com.ui.common.BaseActivity;

public final class ContactClickListener implements View.OnClickListener {
    private ContactsAdapter.ContactViewHolder item;
    private ContactsAdapter helper;

    public ContactClickListener(ContactsAdapter contactPicker, ContactsAdapter.ContactViewHolder contactItem) {
        this.helper = contactPicker;
        this.item = contactItem;
    }

    @Override
    public final void onClick(View view) {
        // Throws ClassCastException unless the helper's activity is a BaseActivity.
        BaseActivity baseActivity = (BaseActivity) this.helper.activity;
        // Ignore clicks that follow the last one within 500 ms.
        if (SystemClock.elapsedRealtime() - baseActivity.lastEventTime >= 500) {
            baseActivity.lastEventTime = SystemClock.elapsedRealtime();
            // An invalid number ends the click with no result, although the debounce timestamp has
            // already been updated.
            if (this.helper.isValidNumber(this.item)) {
                Intent intent = new Intent();
                // The result carries the number under the extra key phone_no, read after
                // isValidNumber has run.
                intent.putExtra("phone_no", this.helper.lastNumber);
                this.helper.activity.setResult(5, intent);
                this.helper.activity.finish();
            }
        }
    }
}
