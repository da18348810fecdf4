/*
 * Receives the result of a terms and conditions request and shows it in the product activity's
 * popup window. On success the progress dialog is closed and the terms HTML is placed in the web
 * view on API 24 and above, or parsed into the text view below that. The popup is then made
 * touchable, shown and dimmed. On error, only the progress dialog is closed.
 */
package o;

import android.app.Activity;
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

final class TermsDialogCallback extends ApiResponseObserver {
    private ImageView closeButton;
    private FrameLayout parentView;
    private TextView termsTextView;
    private WebView webView;

    TermsDialogCallback(ProductDetailActivity productDetailActivity, Activity activity, WebView webView, TextView textView, ImageView imageView, FrameLayout parentView) {
        super(activity);
        this.productActivity = productDetailActivity;
        this.webView = webView;
        this.termsTextView = textView;
        this.closeButton = imageView;
        this.parentView = parentView;
    }

    @Override
    public final void onSuccess(Object obj, String str) {
        BaseActivity.dismissProgressDialog();
        // A null result skips the content step, but the close button is still wired and the popup
        // still shown, so it can open with no terms filled in.
        if (obj != null) {
            TermsAndConditionsResponse termsResponse = (TermsAndConditionsResponse) obj;
            // Only one of the two views is visible at a time, and the other is set to GONE so it
            // takes no space.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                this.webView.setBackgroundColor(0);
                this.webView.setBackgroundResource(android.R.color.transparent);
                this.termsTextView.setVisibility(View.GONE);
                this.webView.setVisibility(View.VISIBLE);
                this.webView.getSettings().setJavaScriptEnabled(true);
                this.webView.loadDataWithBaseURL(null, termsResponse.detail, "text/html", "UTF-8", null);
            } else {
                this.termsTextView.setVisibility(View.VISIBLE);
                this.webView.setVisibility(View.GONE);
                this.termsTextView.setText(Html.fromHtml(termsResponse.detail));
            }
        }
        // The close listener is given this callback, which holds the activity, the views and the
        // parent.
        this.closeButton.setOnClickListener(new CloseTermsClickListener(this));
        this.termsTextView.setMovementMethod(new ScrollingMovementMethod());
        this.productActivity.popupWindow.setTouchable(true);
        // Gravity 0 with offsets 0,0 places the popup at the top left of the parent's window.
        this.productActivity.popupWindow.showAtLocation(this.parentView, 0, 0, 0);
        BaseActivity.applyDimBackground(this.productActivity.popupWindow);
    }

    final ProductDetailActivity productActivity;

    @Override
    public final void onError(ResponseMeta apiError) {
        BaseActivity.dismissProgressDialog();
    }
}
