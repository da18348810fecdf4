/*
 * Handles the card-list reply for a drawer menu tap. Either outcome hides the progress dialog, and
 * an error opens nothing. A success builds the next screen's Intent in the static
 * MenuNavigator.targetIntent, adds the category extras and starts it from the held activity.
 */
package app;

import o.CardListResponse;
import o.CardListActivity;
import o.CardTypeActivity;
import android.app.Activity;
import android.content.Intent;

import o.ResponseMeta;
import pk.ixrorix.com.ui.common.BaseActivity;
import o.JsonConverter;
import com.google.gson.JsonNull;

/**
 * No cards, meaning a null or empty list, leads to CardTypeActivity. Otherwise CardListActivity
 * receives the whole response serialized as JSON.
 */
final class DrawerCardsCallback extends ApiResponseObserver {

    /**
     * The held activity is both the Intent's context and the one that starts the next screen.
     */
    private Activity activity;
    private String categoryName;

    DrawerCardsCallback(Activity cls, Activity activity, String categoryName) {
        super(cls);
        this.activity = activity;
        this.categoryName = categoryName;
    }

    @Override
    public final void onError(ResponseMeta errorResponse) {
        BaseActivity.dismissProgressDialog();
    }

    @Override
    public final void onSuccess(Object response, String tag) {
        CardListResponse cardListResponse = (CardListResponse) response;
        BaseActivity.dismissProgressDialog();
        // The null test comes first, so size() is never called on a null list.
        if (cardListResponse.cardResponseBeanList == null || cardListResponse.cardResponseBeanList.size() <= 0) {
            // targetIntent is a static field that other drawer callbacks also assign, so this
            // reply replaces any earlier Intent there.
            MenuNavigator.targetIntent = new Intent(this.activity, CardTypeActivity.class);
        } else {
            MenuNavigator.targetIntent = new Intent(this.activity, CardListActivity.class);
            MenuNavigator.targetIntent.putExtra("CardListModel", (cardListResponse == null) ? new JsonConverter().toJson(JsonNull.INSTANCE) : new JsonConverter().toJson((Object) cardListResponse, cardListResponse.getClass()));
        }
        // These extras are added after the branch, so both target screens receive the category
        // name and id.
        MenuNavigator.targetIntent.putExtra("category_name", this.categoryName);
        // The category id is fixed at 500 whatever category opened this flow.
        MenuNavigator.targetIntent.putExtra("category_id", 500);
        this.activity.startActivity(MenuNavigator.targetIntent);
    }
}
