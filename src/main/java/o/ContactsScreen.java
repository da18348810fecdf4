package o;

import android.app.Activity;
import android.widget.EditText;

import pk.ixrorix.com.ui.common.BaseActivity;

/**
 * A screen with a contact input whose picker button (ContactPickClickListener) asks for the
 * contacts permission first.
 */
public abstract class ContactsScreen extends BaseActivity {
    public EditText contactInput;

    /**
     * Asks for the permission under the given request code; the answer comes back to
     * onRequestPermissionsResult.
     */
    public final void requestPermission(Activity activity, int requestCode, String permission) {
        BaseActivity.requestPermissions(activity, requestCode, permission);
    }
}
