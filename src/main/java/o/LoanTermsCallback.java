/*
 * Shows the loan terms when the terms request succeeds. On API 24 and up the HTML goes into a
 * transparent WebView with JavaScript on; below that it goes into a TextView as Spanned text, and
 * only one of the two views is visible. It then wires the close icon and shows the fragment's
 * termsPopup over the sheet with a dimmed background. On error it only dismisses the progress
 * dialog.
 */
package o;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import app.ApiResponseObserver;
import pk.ixrorix.com.ui.common.BaseActivity;

final class LoanTermsCallback extends ApiResponseObserver {
    final CreditScoreConsentFragment consentFragment;
    private WebView webView;
    private TextView textView;
    private ImageView closeView;

    LoanTermsCallback(CreditScoreConsentFragment creditscoreconsentfragment, Activity activity, WebView webView, TextView textView, ImageView imageView) {
        super(activity);
        consentFragment = creditscoreconsentfragment;
        this.webView = webView;
        this.textView = textView;
        closeView = imageView;
    }

    @Override
    public final void onSuccess(Object object, String s) {
        BaseActivity.dismissProgressDialog();
        TermsAndConditionsResponse termsContent = (TermsAndConditionsResponse) object;
        if (termsContent != null) {
            // Version N is API 24.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                webView.setBackgroundColor(Color.TRANSPARENT);
                webView.setBackgroundResource(android.R.color.transparent);
                textView.setVisibility(View.GONE);
                webView.setVisibility(View.VISIBLE);
                webView.getSettings().setJavaScriptEnabled(true);
                // A null base URL loads the HTML as a standalone page, decoded as UTF-8.
                webView.loadDataWithBaseURL(null,termsContent.detail, "text/html", "UTF-8", null);
            }else {
                textView.setVisibility(View.VISIBLE);
                webView.setVisibility(View.GONE);
                textView.setText(Html.fromHtml(termsContent.detail));

            }
        }
        // These steps run even when the response is null, so the popup opens without new content.
        closeView.setOnClickListener(new CloseTermsClickListener(this));
        textView.setMovementMethod(new ScrollingMovementMethod());
        consentFragment.termsPopup.setTouchable(true);
        // NO_GRAVITY with offset 0,0 places the popup at the top-left of the window that holds the
        // sheet's root view.
        consentFragment.termsPopup.showAtLocation(consentFragment.rootView, Gravity.NO_GRAVITY, 0, 0);
        BaseActivity hostActivity = consentFragment.activity;
        BaseActivity.applyDimBackground(consentFragment.termsPopup);
    }

    @Override
    public final void onError(ResponseMeta apiError) {
        BaseActivity.dismissProgressDialog();
    }
}
