/*
 * Fills and shows the terms popup once the terms text arrives. On Android N and later, the HTML
 * detail is loaded into the WebView and the TextView is hidden; on older versions, the TextView
 * shows the parsed HTML and the WebView is hidden. Afterwards the close button listener is set,
 * and the activity's popupWindow is made touchable, shown at offset 0,0 with gravity 0 relative to
 * the anchor's window, and dimmed. On error, only the progress dialog is dismissed.
 */
package o;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.ApiResponseObserver;
import pk.ixrorix.com.ui.common.BaseActivity;

final class TermsWebViewCallback extends ApiResponseObserver {
    final TermsConditionsActivity termsActivity;
    private WebView webView;
    private TextView textView;
    private ImageView closeButton;
    private FrameLayout anchorView;
    TermsWebViewCallback(TermsConditionsActivity termsActivity, Activity activity, WebView webView, TextView textView, ImageView imageView, FrameLayout
            anchorView) {
        super(activity);
        this.termsActivity = termsActivity;
        this.webView = webView;
        this.textView = textView;
        this.closeButton = imageView;
        this.anchorView = anchorView;
    }

    @Override
    public final void onSuccess(Object obj, String str) {
        BaseActivity.dismissProgressDialog();
        TermsAndConditionsResponse response = (TermsAndConditionsResponse) obj;
        // A null response skips all content setup, but the steps after this block still run, so
        // the popup is shown with empty content.
        if (response != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                webView.setBackgroundColor(Color.TRANSPARENT);
                webView.setBackgroundResource(android.R.color.transparent);
                textView.setVisibility(View.GONE);
                webView.setVisibility(View.VISIBLE);
                webView.getSettings().setJavaScriptEnabled(true);
                // With no base URL and no history URL, the detail string is loaded as UTF-8 HTML,
                // with JavaScript enabled just before.
                webView.loadDataWithBaseURL(null, response.detail, "text/html",
                        "UTF-8", null);
            } else {
                textView.setVisibility(View.VISIBLE);
                webView.setVisibility(View.GONE);
                textView.setText(Html.fromHtml(response.detail));
            }
        }
        closeButton.setOnClickListener(new PopupCloseClickListener(this));
        // Scrolling is set on the TextView on both paths, but it only has an effect on the pre-N
        // path, where the TextView is visible.
        textView.setMovementMethod(new ScrollingMovementMethod());
        termsActivity.popupWindow.setTouchable(true);
        termsActivity.popupWindow.showAtLocation(anchorView, 0, 0, 0);
        BaseActivity.applyDimBackground(termsActivity.popupWindow);
    }

    @Override
    public final void onError(ResponseMeta error) {
        BaseActivity.dismissProgressDialog();
    }
}
