package o;

import android.content.Intent;
import android.os.SystemClock;
import android.view.View;

import pk.ixrorix.com.ui.common.BaseActivity;

public final class PhoneResultClickListener implements View.OnClickListener {
    private ContactPicker.Item item;
    private ContactPicker helper;

    public PhoneResultClickListener(ContactPicker contactPicker, ContactPicker.Item contactItem) {
        this.helper = contactPicker;
        this.item = contactItem;
    }

    @Override
    public final void onClick(View view) {
        // Throws ClassCastException unless the helper's activity is a LocationAwareActivity.
        BaseActivity baseActivity = (LocationAwareActivity) this.helper.activity;
        // Ignore clicks that follow the last one within 500 ms.
        if (SystemClock.elapsedRealtime() - baseActivity.lastEventTime >= 500) {
            // The timestamp is set before validation, so a failed attempt also starts the 500 ms
            // window.
            baseActivity.lastEventTime = SystemClock.elapsedRealtime();
            if (this.helper.validate(this.item)) {
                Intent intent = new Intent();
                intent.putExtra("phone_no", this.helper.phoneNumber);
                // Result code 5 returns the number under "phone_no" to the caller, then the screen
                // closes.
                this.helper.activity.setResult(5, intent);
                this.helper.activity.finish();
            }
        }
    }
}
