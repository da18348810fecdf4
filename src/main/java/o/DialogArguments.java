package o;

import android.os.Bundle;

/**
 * The arguments of a permission dialog, read from its fragment's arguments bundle: the request
 * code and permissions to ask for, the dialog's theme, its button texts and its message.
 */
public final class DialogArguments {
    public final int requestCode;
    public final String[] permissions;
    public final int themeResId;
    public final String positiveText;
    public final String negativeText;
    public final String message;

    public DialogArguments(Bundle bundle) {
        this.requestCode = bundle.getInt("requestCode");
        this.permissions = bundle.getStringArray("permissions");
        this.themeResId = bundle.getInt("themeResId");
        this.positiveText = bundle.getString("positiveText");
        this.negativeText = bundle.getString("negativeText");
        this.message = bundle.getString("message");
    }

    /** The arguments bundle that the constructor reads back. */
    public static Bundle toBundle(String positiveText, String negativeText, String message, int themeResId,
            int requestCode, String[] permissions) {
        Bundle bundle = new Bundle();
        bundle.putString("positiveText", positiveText);
        bundle.putString("negativeText", negativeText);
        bundle.putString("message", message);
        bundle.putInt("themeResId", themeResId);
        bundle.putInt("requestCode", requestCode);
        bundle.putStringArray("permissions", permissions);
        return bundle;
    }
}
