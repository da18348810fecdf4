package o;

import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import app.MenuNavigator;
import pk.ixrorix.com.ui.common.BaseActivity;

/**
 * The terms link of a campaign: fetches the terms into a full-screen popup that
 * TermsDialogCallback fills and shows.
 */
final class TermsClickListener implements View.OnClickListener {
    private final ProductDetailActivity activity;

    TermsClickListener(ProductDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (SystemClock.elapsedRealtime() - activity.lastEventTime < 500) {
            return;
        }
        activity.lastEventTime = SystemClock.elapsedRealtime();
        View popupView = LayoutInflater.from(activity).inflate(2131558610, null);
        TextView textView = (TextView) popupView.findViewById(2131363321);
        WebView webView = (WebView) popupView.findViewById(2131363746);
        FrameLayout statusView = (FrameLayout) popupView.findViewById(2131363297);
        ImageView closeView = (ImageView) popupView.findViewById(pk.ixrorix.com.R.id.btnClose);
        activity.popupWindow = new PopupWindow(popupView, -1, -1);
        TermsAndConditionsRequest request = new TermsAndConditionsRequest();
        request.term = String.valueOf(activity.campaignId);
        BaseActivity.showProgressDialog(activity);
        activity.disposables.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(
                MenuNavigator.service(activity).getTermsAndConditions(request), SchedulerProvider.background())
                .observeOn(GifImageView.setSplashScreenMessageColor())
                .subscribe(new TermsDialogCallback(activity, activity, webView, textView, closeView, statusView)));
    }
}
