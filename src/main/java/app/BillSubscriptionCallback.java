/*
 * Handles the bill subscription reply. On success it casts the reply to BillSubscriptionResponse,
 * builds an intent for TransferFormActivity with the category and schedule flag given at
 * construction plus the reply's accountLinked value, and starts it from the stored activity. On
 * error it only hides the progress dialog.
 */
package app;

import android.app.Activity;
import android.content.Intent;

import o.ResponseMeta;
import pk.ixrorix.com.ui.common.BaseActivity;

/**
 * Opens bill subscription and passes whether a bank account is already linked.
 */
final class BillSubscriptionCallback extends ApiResponseObserver {

    private Activity activity;
    private String categoryName;
    private int categoryId;
    private Boolean scheduleCheck;

    /**
     * cls goes only to ApiResponseObserver; activity is what the intent is built from and started
     * on.
     */
    BillSubscriptionCallback(Activity cls, Activity activity, String categoryName, int categoryId, Boolean scheduleCheck) {
        super(cls);
        this.activity = activity;
        this.categoryName = categoryName;
        this.categoryId = categoryId;
        this.scheduleCheck = scheduleCheck;
    }

    @Override
    public final void onError(ResponseMeta errorResponse) {
        BaseActivity.dismissProgressDialog();
    }

    @Override
    public final void onSuccess(Object response, String tag) {
        BillSubscriptionResponse billSubscriptionResponse = (BillSubscriptionResponse) response;
        // The intent lives in the shared MenuNavigator.targetIntent field, so this replaces
        // whatever intent was stored there.
        MenuNavigator.targetIntent = new Intent(this.activity, TransferFormActivity.class);
        MenuNavigator.targetIntent.putExtra("category_name", this.categoryName);
        MenuNavigator.targetIntent.putExtra("category_id", this.categoryId);
        // scheduleCheck is a Boolean object, so this picks the Serializable overload of putExtra,
        // and a null value is stored as null instead of failing on unboxing.
        MenuNavigator.targetIntent.putExtra("Schedulecheck", scheduleCheck);
        MenuNavigator.targetIntent.putExtra("bankAccountLink", billSubscriptionResponse.accountLinked);
        this.activity.startActivity(MenuNavigator.targetIntent);
        // Unlike the other callbacks, the loader is hidden only after the screen has been started.
        BaseActivity.dismissProgressDialog();
    }
}
