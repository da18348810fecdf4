package o;

import android.app.Dialog;

/**
 * Reaches the dialog that ParentDialogDismissListener dismisses: through its parent, which holds the dialog.
 */
public class DialogHostCallback {
    public Parent parent;

    public static class Parent {
        public Dialog setSplashScreenMessageColor;
    }
}
