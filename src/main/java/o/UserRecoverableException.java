package o;

import android.content.Intent;

/**
 * An error the user can fix: carries the intent that starts the fix.
 */
public class UserRecoverableException extends Exception {
    private final Intent intent;

    public UserRecoverableException(String message, Intent intent) {
        super(message);
        this.intent = intent;
    }

    /** A copy of the intent that resolves the error. */
    public Intent getIntent() {
        return new Intent(intent);
    }
}
