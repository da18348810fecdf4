/*
 * Handles a tap on the contact field by asking the screen for the READ_CONTACTS permission with
 * request code 3, then clearing the input's error text.
 */
package o;

import android.os.SystemClock;
import android.view.View;

public final class ContactPickClickListener implements View.OnClickListener {
    private ContactsScreen screen;

    public ContactPickClickListener(ContactsScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {
        ContactsScreen screen = this.screen;
        // ignore clicks that follow the last one within 500 ms
        if (SystemClock.elapsedRealtime() - screen.lastEventTime >= 500L) {
            // The stamp is stored only for accepted clicks, so with a click at 1000 ms, one at
            // 1200 ms is dropped and one at 1500 ms goes through.
            screen.lastEventTime = SystemClock.elapsedRealtime();
            screen.requestPermission(screen, 3, "android.permission.READ_CONTACTS");
            screen.contactInput.setError("");
        }
    }
}
