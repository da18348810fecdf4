package o;

import android.content.Intent;
import android.os.SystemClock;
import android.view.View;

/**
 * Submit of the next-of-kin form of the Home Remittance Account (ComponentExternalSyntheticLambda1),
 * the HRA copy of RegistrationActivity's form. Like RegistrationSubmitClickListener it hands the
 * entered details on to the CNIC details screen under the extra keys that screen reads, with the
 * HraFlag this form was opened with.
 */
public final class HraFormSubmitClickListener implements View.OnClickListener {
    private ComponentExternalSyntheticLambda1 activity;

    public HraFormSubmitClickListener(ComponentExternalSyntheticLambda1 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ComponentExternalSyntheticLambda1 activity = this.activity;
        // Taps within 500 ms of the last accepted one are ignored.
        if (SystemClock.elapsedRealtime() - activity.lastEventTime < 500) {
            return;
        }
        activity.lastEventTime = SystemClock.elapsedRealtime();
        Intent intent = new Intent(activity, CnicDetailsActivity.class);
        intent.putExtra("Occupation", activity.occupationId)
                .putExtra("nextOfKinFirstName", activity.nameText.getText().toString())
                .putExtra("nextOfKinContactNo", activity.mobileText.getText().toString())
                .putExtra("nextOfKinCnic", activity.cnicValue)
                .putExtra("nextOfKinAddress", activity.addressValue)
                .putExtra("gender", activity.genderId)
                .putExtra("sourceOfIncome", activity.incomeId)
                .putExtra("nextOfKinRelationship", activity.relationId)
                .putExtra("HraFlag", activity.hraFlag)
                .putExtra("purposeOfAccount", activity.purposeId);
        activity.startActivity(intent);
        activity.finish();
    }
}
