/*
 * Receives the dropdown options requested when the form opens. On success it stores the response
 * on the activity and records how many dropdowns arrived. For each dropdown coded REASON,
 * OCCUPATION or RELATIONSHIP, it builds an adapter and attaches it to the matching spinner. On
 * error it only logs. Both paths first dismiss the progress dialog the activity showed before the
 * request.
 */
package o;

import android.app.Activity;
import android.util.Log;

import app.ApiResponseObserver;
import pk.ixrorix.com.ui.common.BaseActivity;
import pk.ixrorix.com.util.AppLifecycleObserver;

final class DropdownLoadCallback extends ApiResponseObserver {
    private RemittanceFormActivity activity;

    DropdownLoadCallback(RemittanceFormActivity activity, Activity hostActivity) {
        super(hostActivity);
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object object, String s) {

        BaseActivity.dismissProgressDialog();
        // A response object of another type throws ClassCastException at this cast.
        activity.dropdownResponse = (DropdownResponse) object;

        if (activity.dropdownResponse == null) {
            return;
        }


        RemittanceFormActivity form = activity;
        if (form.dropdownResponse != null && form.dropdownResponse.dropdowns != null && form.dropdownResponse.dropdowns.size() > 0) {
            // The count includes every entry, even those with null items or an unrecognised code
            // that get no adapter.
            form.dropdownCount = form.dropdownResponse.dropdowns.size();

            for (int i = 0; i < form.dropdownResponse.dropdowns.size(); i++) {

                if (form.dropdownResponse.dropdowns.get(i).items != null) {

                    // A null drpTypeCode makes this String switch throw NullPointerException, and
                    // unknown codes are skipped. If two entries share a code, the later one
                    // replaces the earlier adapter.
                    switch (form.dropdownResponse.dropdowns.get(i).drpTypeCode) {


                        case "REASON":
                            form.reasonAdapter = new ReasonAdapter(form, form.dropdownResponse.dropdowns.get(i).items);
                            form.spinnerReason.setAdapter(form.reasonAdapter);
                            break;


                        case "OCCUPATION":
                            form.occupationAdapter = new OccupationAdapter(form, form.dropdownResponse.dropdowns.get(i).items);
                            form.spinnerOccupation.setAdapter(form.occupationAdapter);
                            break;


                        case "RELATIONSHIP":
                            form.relationshipAdapter = new RelationshipAdapter(form, form.dropdownResponse.dropdowns.get(i).items);
                            form.spinnerRelationship.setAdapter(form.relationshipAdapter);
                            break;


                    }
                }
            }
        }
    }

    @Override
    public final void onError(ResponseMeta errorMessage) {
        BaseActivity.dismissProgressDialog();
        Log.d(AppLifecycleObserver.TAG, "onFailure: " + errorMessage);
    }
}
