/*
 * Narrows a telco-list reply with MenuNavigator.filterTelcos and telcoFilterId. For a non-null
 * result it opens RemoteSettingsclearCachedSettings1 with the first telco's active flag, id and
 * name plus the category details. The intent is a local here, so MenuNavigator.targetIntent is
 * left unchanged.
 */
package app;

import o.RemoteSettingsclearCachedSettings1;

import o.TelcoListResponse;

import o.TelcoItem;
import android.app.Activity;
import android.content.Intent;

import java.util.List;

import o.ResponseMeta;
import pk.ixrorix.com.ui.common.BaseActivity;

/**
 * Opens RemoteSettingsclearCachedSettings1 for the first telco that matches telcoFilterId.
 */
final class TelcoListCallback extends ApiResponseObserver {

    private int telcoFilterId;
    private Activity activity;
    private String categoryName;
    private int categoryId;

    TelcoListCallback(Activity cls, int telcoFilterId, Activity activity, String categoryName, int categoryId) {
        super(cls);
        this.telcoFilterId = telcoFilterId;
        this.activity = activity;
        this.categoryName = categoryName;
        this.categoryId = categoryId;
    }

    @Override
    public final void onSuccess(Object telcoResponse, String tag) {
        // Filtering runs before the dialog is hidden, so an exception from the cast or the filter
        // leaves the dialog showing.
        List telcosList = MenuNavigator.filterTelcos(((TelcoListResponse) telcoResponse).telcoResponseBean, telcoFilterId);
        BaseActivity.dismissProgressDialog();
        // The loader is hidden before the result is checked. A non-null result must hold at least one
        // entry, because get(0) is read.
        if (telcosList != null) {
            Intent intent = new Intent(activity, RemoteSettingsclearCachedSettings1.class);
            // The extra names differ from the item fields: active is sent as checkingStatus and
            // telcoId as statusId.
            intent.putExtra("checkingStatus", ((TelcoItem) telcosList.get(0)).active);
            intent.putExtra("statusId", ((TelcoItem) telcosList.get(0)).telcoId);
            intent.putExtra("telcoName", ((TelcoItem) telcosList.get(0)).telcoName);
            intent.putExtra("category_name", categoryName);
            intent.putExtra("category_id", categoryId);
            // Schedulecheck is fixed to false on this path.
            intent.putExtra("Schedulecheck", false);
            activity.startActivity(intent);
        }
    }

    @Override
    public final void onError(ResponseMeta errorResponse) {
        BaseActivity.dismissProgressDialog();
    }
}
