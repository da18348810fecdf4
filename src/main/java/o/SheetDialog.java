package o;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * The bottom sheet that SheetDialogFragment opens: material's BottomSheetDialog, with the
 * behaviour's hideable flag and the animated-dismiss flag as the fragment reads them.
 */
public class SheetDialog extends BottomSheetDialog {
    public Behavior behavior;
    public boolean animateDismiss;

    public SheetDialog(Context context, int theme) {
        super(context, theme);
    }

    /** Reads the sheet's behaviour, which material creates with the sheet. */
    public void ensureBehavior() {
        behavior = new Behavior();
        behavior.hideable = getBehavior().isHideable();
        animateDismiss = getDismissWithAnimation();
    }

    /** The part of the sheet's behaviour that SheetDialogFragment reads. */
    public static final class Behavior {
        public boolean hideable;
    }
}
