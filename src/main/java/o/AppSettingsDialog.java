package o;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

/**
 * Sends the user from a fragment to the app's settings page, where a permission that may no
 * longer be asked for can still be granted. Built by the nested builder.
 */
public final class AppSettingsDialog {
    /** The request code under which the settings page is started. */
    static final int SETTINGS_REQUEST_CODE = 16061;

    /** The context that the settings intent is built from. */
    public final Context dispatchDisplayHint;
    private final Fragment fragment;

    private AppSettingsDialog(Fragment fragment) {
        this.fragment = fragment;
        this.dispatchDisplayHint = fragment.getContext();
    }

    /** Starts the given intent for a result on the fragment. */
    public final void startForResult(Intent intent) {
        fragment.startActivityForResult(intent, SETTINGS_REQUEST_CODE);
    }

    public static final class cancel {
        private final Fragment fragment;

        public cancel(Fragment fragment) {
            this.fragment = fragment;
        }

        public final AppSettingsDialog dispatchDisplayHint() {
            return new AppSettingsDialog(fragment);
        }
    }
}
