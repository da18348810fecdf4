package o;

import android.app.Dialog;
import android.content.DialogInterface;

public final class LicenseRuntimeEnvironment implements DialogInterface.OnShowListener {
    private Dialog dialog;

    public LicenseRuntimeEnvironment(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        BaseBottomSheetFragment.pinToBottom(this.dialog);
    }
}
