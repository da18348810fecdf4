/*
 * Handles a tap on the product detail screen's submit control: after a 500 ms debounce it opens a
 * non-cancelable VoteFragment carrying the activity's product, campaign, prize, category and vote
 * team fields.
 */
package o;

import android.os.SystemClock;
import android.view.View;

import pk.ixrorix.com.ui.common.BaseActivity;

final class ProductSubmitClickListener implements View.OnClickListener {
    private ProductDetailActivity activity;

    ProductSubmitClickListener(ProductDetailActivity productDetailActivity) {
        this.activity = productDetailActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BaseActivity baseActivity = this.activity;
        // Ignore taps that come within 500 ms of the previous one
        if (SystemClock.elapsedRealtime() - baseActivity.lastEventTime < 500L) {
            return;
        }
        // The time is updated only for accepted taps, so rapid taps stay blocked until 500 ms
        // after the last accepted one.
        baseActivity.lastEventTime = SystemClock.elapsedRealtime();
        ProductDetailActivity productDetailActivity = this.activity;
        app.VoteFragment phonePestDialogFragment = new app.VoteFragment(productDetailActivity, productDetailActivity.productImg, this.activity.productName, this.activity.productPrice, this.activity.campaignId, this.activity.prizeName, this.activity.categoryName, this.activity.voteTeam1, this.activity.voteTeam2);
        phonePestDialogFragment.setCancelable(false);
        phonePestDialogFragment.show(this.activity.getSupportFragmentManager(), phonePestDialogFragment.getTag());
    }
}
