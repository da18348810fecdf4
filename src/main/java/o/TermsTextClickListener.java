/*
 * Fetches the terms for the credit-score consent fragment. After a 500 ms double-click guard on
 * the activity's lastEventTime, it inflates the popup layout, stores a full-screen PopupWindow on
 * the fragment and requests term "2" from the service on a background scheduler. The reply is
 * observed on the scheduler from GifImageView.setSplashScreenMessageColor() and goes to
 * LoanTermsCallback with the popup's web, text and close views. The subscription joins the
 * activity's disposables.
 */
package o;

import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import app.MenuNavigator;
import pk.ixrorix.com.ui.common.BaseActivity;

/**
 * The terms link of the credit-score consent: fetches the terms into a full-screen popup.
 */
final class TermsTextClickListener implements View.OnClickListener {
    private final CreditScoreConsentFragment fragment;

    TermsTextClickListener(CreditScoreConsentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        BaseActivity activity = fragment.activity;
        // Drops a click that comes soon after the last one. With the last event at 10000 ms, a
        // click at 10300 returns here.
        if (SystemClock.elapsedRealtime() - activity.lastEventTime < 500) {
            return;
        }
        // Stamped before any work, so a click that fails later still blocks the next 500 ms.
        activity.lastEventTime = SystemClock.elapsedRealtime();
        View popupView = LayoutInflater.from(activity).inflate(R.layout.view_popup_click_listener, null);
        TextView textView = (TextView) popupView.findViewById(2131363321);
        WebView webView = (WebView) popupView.findViewById(2131363746);
        ImageView closeView = (ImageView) popupView.findViewById(pk.ixrorix.com.R.id.btnClose);
        // -1 is MATCH_PARENT for both width and height.
        fragment.termsPopup = new PopupWindow(popupView, -1, -1);
        TermsAndConditionsRequest request = new TermsAndConditionsRequest();
        request.term = "2";
        BaseActivity.showProgressDialog(activity);
        activity.disposables.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(
                MenuNavigator.service(activity).getTermsAndConditions(request), SchedulerProvider.background())
                .observeOn(GifImageView.setSplashScreenMessageColor())
                .subscribe(new LoanTermsCallback(fragment, activity, webView, textView, closeView)));
    }
}
