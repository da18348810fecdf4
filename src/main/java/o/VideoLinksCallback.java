/*
 * Handles the video-links response: on success it passes the list to showVideoLinks and then hides
 * the activity's progress shimmer; on error it only hides the shimmer.
 */
package o;

import app.ApiResponseObserver;
import pk.ixrorix.com.ui.common.BaseActivity;
import android.app.Activity;
import android.view.View;

import java.util.List;

final class VideoLinksCallback extends ApiResponseObserver {
    private ShortDynamicLinkImplWarningImpl owner;
    private View rootView;

    VideoLinksCallback(ShortDynamicLinkImplWarningImpl shortDynamicLinkImplWarningImpl, Activity activity, View view) {
        super(activity);
        this.owner = shortDynamicLinkImplWarningImpl;
        this.rootView = view;
    }

    @Override
    public final void onSuccess(Object obj, String str) {
        // A fragment that is no longer attached has no activity, so both callbacks return early
        // without touching any views.
        if (this.owner.getActivity() == null) {
            return;
        }
        // The response object has to be a List of categories; any other type fails this cast.
        List list = (List) obj;
        ShortDynamicLinkImplWarningImpl.showVideoLinks(this.owner, list, this.rootView);
        ((BaseActivity) this.owner.getActivity()).hideProgressShimmer(this.rootView);
    }

    @Override
    public final void onError(ResponseMeta errorInfo) {
        if (this.owner.getActivity() == null) {
            return;
        }
        ((BaseActivity) this.owner.getActivity()).hideProgressShimmer(this.rootView);
    }
}
