/*
 * Receives the help-section response for the deleteFiles screen, fills the FAQ list from the first
 * section's answers, and on both success and error replaces the shimmer placeholder with the
 * content view.
 */
package o;

import android.app.Activity;

import android.view.View;
import app.ApiResponseObserver;
import java.util.List;

import pk.ixrorix.com.ui.common.BaseActivity;

final class QuestionSectionsCallback extends ApiResponseObserver {
    /**
     * The screen whose list and views are updated; it is also the BaseActivity whose visibility is
     * switched.
     */
    private deleteFiles activity;

    QuestionSectionsCallback(deleteFiles files, Activity activity) {
        super(activity);
        this.activity = files;
    }

    @Override
    public final void onSuccess(Object obj, String str) {
        // A result that isn't a List throws ClassCastException here.
        List list = (List) obj;
        // Only the first element is used; a null or empty result fills no list, but the content
        // is shown either way.
        if (list != null && list.size() != 0) {
            List<QuestionAnswer> questionAnswerList = ((QuestionSection) list.get(0)).questionAnswerList;
            deleteFiles.access$3000(this.activity, questionAnswerList);
        }
        BaseActivity baseActivity = this.activity;
        baseActivity.parentView.setVisibility(View.VISIBLE);
        baseActivity.shimmerView.setVisibility(View.GONE);
    }

    @Override
    public final void onError(ResponseMeta sampling) {
        BaseActivity baseActivity = this.activity;
        baseActivity.parentView.setVisibility(View.VISIBLE);
        baseActivity.shimmerView.setVisibility(View.GONE);
    }
}
