/*
 * Handles the reply to ApplicationFormActivity's dropdown call. On success it stores the response,
 * counts its lists, and binds the ISCUSTOMER and INCOMERANGE lists to the customer-status and
 * income spinners. On error it only closes the progress dialog and logs.
 */
package o;

import android.app.Activity;
import android.util.Log;

import app.ApiResponseObserver;
import pk.ixrorix.com.ui.common.BaseActivity;
import pk.ixrorix.com.util.AppLifecycleObserver;

final class DropdownResponseCallback extends ApiResponseObserver {
    private ApplicationFormActivity formActivity;

    DropdownResponseCallback(ApplicationFormActivity applicationFormActivity, Activity activity) {
        super(activity);
        this.formActivity = applicationFormActivity;
    }

    public final void onSuccess(Object obj, String message) {
        // The progress dialog is closed before anything is checked, so it goes away even when no
        // list is usable.
        BaseActivity.dismissProgressDialog();
        // The response is stored even when it is null. A null response, a missing list or an empty
        // list skips the binding and leaves dropdownCount unchanged.
        this.formActivity.dropdownResponse = (DropdownResponse) obj;
        if (this.formActivity.dropdownResponse != null && this.formActivity.dropdownResponse.dropdowns != null && this.formActivity.dropdownResponse.dropdowns.size() > 0) {
            // The count includes every dropdown, even ones with null items or types not bound
            // here. For example, three lists with one null items list still gives 3.
            this.formActivity.dropdownCount = this.formActivity.dropdownResponse.dropdowns.size();
            for (int i = 0; i < this.formActivity.dropdownResponse.dropdowns.size(); i++) {
                if (this.formActivity.dropdownResponse.dropdowns.get(i).items != null) {
                    // drpTypeCode is read only for lists that have items, and it must be non-null
                    // because equals is called on it.
                    String typeCode = this.formActivity.dropdownResponse.dropdowns.get(i).drpTypeCode;
                    // Other type codes are ignored. Each match replaces its spinner's adapter, so
                    // if a type code repeats, the later list is the one shown.
                    if (typeCode.equals("ISCUSTOMER")) {
                        ApplicationFormActivity applicationFormActivity = this.formActivity;
                        applicationFormActivity.customerStatusAdapter = new CustomerStatusAdapter(applicationFormActivity, this.formActivity.dropdownResponse.dropdowns.get(i).items);
                        this.formActivity.customerStatusSpinner.setAdapter(this.formActivity.customerStatusAdapter);
                    } else if (typeCode.equals("INCOMERANGE")) {
                        ApplicationFormActivity applicationFormActivity2 = this.formActivity;
                        applicationFormActivity2.incomeRangeAdapter = new IncomeRangeAdapter(applicationFormActivity2, this.formActivity.dropdownResponse.dropdowns.get(i).items);
                        this.formActivity.incomeSpinner.setAdapter(this.formActivity.incomeRangeAdapter);
                    }
                }
            }
        }
    }

    public final void onError(ResponseMeta error) {
        BaseActivity.dismissProgressDialog();
        Log.d(AppLifecycleObserver.TAG, "onFailure: " + error);
    }
}
