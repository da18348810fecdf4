/*
 * Reacts to the eligibility result for TermsConditionsActivity. Both success and error first
 * dismiss the shared progress dialog. On success, the response is stored and the user is routed
 * either to LoanAmountActivity with category extras taken from the activity's menuItems, or to an
 * inflated activity_forceon dialog whose continue and close buttons get their own listeners.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;

import app.ApiResponseObserver;
import pk.ixrorix.com.R;
import pk.ixrorix.com.ui.common.BaseActivity;
import shared.AppAlertDialog;

/**
 * Handles the eligibility result. Eligible users open LoanAmountActivity, and others get a
 * dialog they cannot cancel.
 */
final class TermsNavigationCallback extends ApiResponseObserver {
    private TermsConditionsActivity termsActivity;

    TermsNavigationCallback(TermsConditionsActivity termsActivity, Activity activity) {
        super(activity);
        this.termsActivity = termsActivity;
    }

    @Override
    public final void onSuccess(Object obj, String str) {
        BaseActivity.dismissProgressDialog();
        LoanEligibilityResponse response = (LoanEligibilityResponse) obj;
        // The response is saved before the branch, so EligibilityStore receives it whether or not
        // the user is eligible.
        EligibilityStore.save(response);
        if (response.isEligible) {
            Intent intent = new Intent(termsActivity, app.LoanAmountActivity.class);
            // The category extras are added only when menuItems is set and non-empty and its first
            // entry has a category name. Otherwise the activity starts without them.
            if (termsActivity.menuItems != null && !termsActivity.menuItems.isEmpty()) {

                // Boxing an int with Integer.valueOf never yields null, so that check always
                // passes. Within a non-empty list, a null category name is the only case that
                // drops both extras.
                if (termsActivity.menuItems.get(0).menuCategoryName != null &&
                        Integer.valueOf(termsActivity.menuItems.get(0).menuCategory) != null) {
                    intent.putExtra("category_name", termsActivity.menuItems.get(0).menuCategoryName);
                    intent.putExtra("category_id", Integer.valueOf(termsActivity.menuItems.get(0).menuCategory));
                }
            }
            termsActivity.startActivity(intent);
        } else {
            View view = ((LayoutInflater) termsActivity.getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE)).inflate(
                    R.layout.activity_forceon, null);
            AppAlertDialog.Builder builder =
                    new AppAlertDialog.Builder(termsActivity);
            // The inflated view is set straight on the builder params, with no layout resource id
            // and no view spacing, so the dialog content is exactly the activity_forceon layout.
            builder.params.
                    view = view;
            builder.params.
                    viewLayoutResId = 0;
            builder.params.
                    viewSpacingSpecified = false;
            // The dialog is built as not cancelable.
            builder.params.
                    cancelable = false;
            View view1 = view.findViewById(R.id.btn_continue);
            View view2 = view.findViewById(R.id.btnClose);
            Dialog dialog = builder.create();
            // A ColorDrawable with color 0 is fully transparent, so only the inflated layout's own
            // background is visible around the content.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            dialog.show();
            view1.setOnClickListener(new TermsContinueClickListener(termsActivity));
            view2.setOnClickListener(new DialogCloseClickListener(termsActivity));
        }
    }

    @Override
    public final void onError(ResponseMeta error) {
        // The error is not reported beyond dismissing the progress dialog, so the user stays on
        // the terms screen.
        BaseActivity.dismissProgressDialog();
    }
}
