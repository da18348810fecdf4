/*
 * Handles the next-step tap on PersonalInfoActivity by opening CnicDetailsActivity with the
 * personal and next-of-kin details collected there. A 500 ms debounce guards the tap, and whether
 * the session is OTP-verified decides which extras are sent and how much of the back stack is
 * closed.
 */
package o;

import app.CnicDetailsActivity;
import app.MainApplication;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;

public final class NextStepClickListener implements View.OnClickListener {
    private PersonalInfoActivity activity;

    public NextStepClickListener(PersonalInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        final Intent intent;
        final PersonalInfoActivity activity = this.activity;
        // Debounces taps on the elapsed-realtime clock shared through activity.lastEventTime: for
        // example, taps at 1000 and 1300 ms start only one screen, because 300 is under 500.
        if (SystemClock.elapsedRealtime() - activity.lastEventTime >= 500) {
            // Stamped before the intent is built, so a second tap during the launch is ignored.
            activity.lastEventTime = SystemClock.elapsedRealtime();
            // OTP-verified sessions go to the CNIC details screen, which also receives userCnic. The
            // other path does not send it.
            if (MainApplication.isOtpVerified()) {
                intent = new Intent(activity, CnicDetailsActivity.class);
                // The extra keys are case-sensitive and mix capitalized names (Occupation,
                // HraFlag, MobileNo) with camel-case ones; the receiving screen must use the same
                // spelling.
                intent.putExtra("Occupation", activity.occupation).putExtra("nextOfKinFirstName", activity.nextOfKinFirstName).putExtra("nextOfKinLastName", activity.nextOfKinLastName).putExtra("nextOfKinContactNo", activity.nextOfKinContactNo).putExtra("nextOfKinCnic", activity.nextOfKinCnic).putExtra("nextOfKinAddress", activity.nextOfKinAddress).putExtra("gender", activity.gender).putExtra("sourceOfIncome", activity.sourceOfIncome).putExtra("nextOfKinRelationship", activity.nextOfKinRelationship).putExtra("HraFlag", activity.hraFlag).putExtra("purposeOfAccount", activity.purposeOfAccount).putExtra("MobileNo", activity.mobileNo).putExtra("userCnic", activity.userCnic);
                activity.startActivity(intent);
                // finish() closes only this activity, leaving the screens below it in place.
                activity.finish();
                return;
            }
            intent = new Intent(activity, CnicDetailsActivity.class);
            intent.putExtra("Occupation", activity.occupation).putExtra("nextOfKinFirstName", activity.nextOfKinFirstName).putExtra("nextOfKinLastName", activity.nextOfKinLastName).putExtra("nextOfKinContactNo", activity.nextOfKinContactNo).putExtra("nextOfKinCnic", activity.nextOfKinCnic).putExtra("nextOfKinAddress", activity.nextOfKinAddress).putExtra("gender", activity.gender).putExtra("sourceOfIncome", activity.sourceOfIncome).putExtra("nextOfKinRelationship", activity.nextOfKinRelationship).putExtra("HraFlag", activity.hraFlag).putExtra("purposeOfAccount", activity.purposeOfAccount).putExtra("MobileNo", activity.mobileNo);
            activity.startActivity(intent);
            // finishAffinity() closes this activity and those below it in the task that share its
            // affinity, so back does not return to them.
            activity.finishAffinity();
        }
    }
}
