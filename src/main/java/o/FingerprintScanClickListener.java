/*
 * Starts the fingerprint scanner when the view is clicked. It configures an eight-finger capture
 * that exports WSQ, with liveness and PNG packing turned off. The guidance screen, splash screen
 * and dialogs get fixed ARGB colours and texts. The built config is passed as the
 * faceoff_fingerprint_config extra, and the scanner is launched for a result with request code 1.
 * The host activity therefore receives the outcome in onActivityResult under that code.
 */
package o;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.zenvonix.faceoff.fingerprint.Customization.CustomDialog;
import com.zenvonix.faceoff.fingerprint.Customization.CustomUI;
import com.zenvonix.faceoff.fingerprint.FingerprintConfig;
import com.zenvonix.faceoff.fingerprint.FingerprintScannerActivity;
import com.zenvonix.faceoff.fingerprint.LivenessNotSupportedException;

public final class FingerprintScanClickListener implements View.OnClickListener {
    private FingerprintCaptureActivity host;

    public FingerprintScanClickListener(FingerprintCaptureActivity activity) {
        host = activity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.host;
        FingerprintConfig.Builder builder = new FingerprintConfig.Builder();
        builder.setMode(FingerprintConfig.Mode.EXPORT_WSQ);
        builder.setFingers(FingerprintConfig.Fingers.EIGHT_FINGERS);
        builder.setLiveness(false);
        builder.setPackPng(false);
        builder.setCustomUI(new CustomUI().setAppBarTextColor(-1).setAppBarColor(-820953).setIconsColor(-1).setGuidanceScreenBackgroundColor(-820953).setGuidanceScreenButtonColor(-1).setGuidanceScreenButtonTextColor(-820953).setCameraScreenMessageTextColor(-1).setGuidanceScreenFullWidthButton(true).setGuidanceScreenButtonText("Continue").setGuidanceScreenInstructionTextColor(-1).setGuidanceScreenInstructionText("Line up your hand with the guide\nKeep your fingers together\nThen stay still.").setGuidanceScreenAppBarTitle("Guidance").setSplashScreenLoaderColor(-9079435).setSplashScreenMessageColor(-1).setSplashScreenMessage("Processing..."));
        builder.setCustomDialog(new CustomDialog().setDialogBackgroundColor(-1).setDialogTitleColor(-820953).setDialogMessageColor(-16777216).setDialogImageBackgroundColor(-9079435).setDialogImageForegroundColor(-820953).setDialogButtonBackgroundColor(-16777216).setDialogButtonTextColor(-1).setSuccessDialogTitle("SUCCESS!").setSuccessDialogMessage("Scan Complete").setSuccessDialogButtonText("Next").setSwitchHandDialogTitle("SUCCESS!").setSwitchHandDialogMessage("Please change hand").setSwitchHandDialogButtonText("Next").setErrorDialogTitle("Please try again"));
        Intent intent = new Intent(activity, FingerprintScannerActivity.class);
        try {
            // If build throws LivenessNotSupportedException, the stack trace is printed and the
            // scanner is still started, but without the config extra.
            intent.putExtra("faceoff_fingerprint_config", builder.build());
        } catch (LivenessNotSupportedException e) {
            e.printStackTrace();
        }
        activity.startActivityForResult(intent, 1);
    }
}
