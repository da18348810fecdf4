package o;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

/**
 * Submit on the HRA screen: shows the HRA message that the screen was opened with. Its continue
 * button runs BiometricVerifyClickListener, which starts the verification and closes the dialog.
 */
final class HraSubmitClickListener implements View.OnClickListener {
    private final HraActivity activity;

    HraSubmitClickListener(HraActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle("Walletly")
                .setMessage(activity.hraMsg)
                .setPositiveButton("Continue", null)
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        dialogInterface.dismiss();
                    }
                })
                .create();
        HraActivity.activeDialog = dialog;
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new BiometricVerifyClickListener(activity));
    }
}
