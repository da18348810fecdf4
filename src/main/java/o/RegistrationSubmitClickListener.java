package o;

import app.CnicDetailsActivity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;

/**
 * Submit of the next-of-kin form in RegistrationActivity. It hands the entered details on to the
 * CNIC details screen under the extra keys that screen reads (the same keys NextStepClickListener
 * sends), together with the HraFlag and MobileNo extras this form was opened with.
 */
public final class RegistrationSubmitClickListener implements View.OnClickListener {
    private RegistrationActivity activity;

    public RegistrationSubmitClickListener(RegistrationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        RegistrationActivity activity = this.activity;
        // Taps within 500 ms of the last accepted one are ignored.
        if (SystemClock.elapsedRealtime() - activity.lastEventTime < 500) {
            return;
        }
        activity.lastEventTime = SystemClock.elapsedRealtime();
        Intent intent = new Intent(activity, CnicDetailsActivity.class);
        intent.putExtra("Occupation", activity.occupationId)
                .putExtra("nextOfKinFirstName", activity.nameText.getText().toString())
                .putExtra("nextOfKinLastName", activity.fatherNameText.getText().toString())
                .putExtra("nextOfKinContactNo", activity.mobileText.getText().toString())
                .putExtra("nextOfKinCnic", activity.formattedCnic)
                .putExtra("nextOfKinAddress", activity.addressValue)
                .putExtra("gender", activity.genderId)
                .putExtra("sourceOfIncome", activity.incomeId)
                .putExtra("nextOfKinRelationship", activity.relationshipId)
                .putExtra("HraFlag", activity.getIntent().getStringExtra("HraFlag"))
                .putExtra("purposeOfAccount", activity.purposeId)
                .putExtra("MobileNo", activity.mobileNo);
        activity.startActivity(intent);
        activity.finish();
    }
}
