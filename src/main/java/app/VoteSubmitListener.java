/*
 * Sends the vote as a game transaction when submit is clicked. The request carries the fragment's
 * gameType as campaignId and its votedFor. The call runs on a background scheduler, and
 * ReceiptCallback gets the reply on the scheduler from GifImageView. The subscription goes into
 * the host activity's disposables.
 */
package app;

import android.os.SystemClock;
import android.view.View;
import o.AndroidExecutorsUIThreadExecutor;
import o.GameTransactionRequest;
import o.GifImageView;
import o.SchedulerProvider;
import o.SubscribeOnSource;
import pk.ixrorix.com.ui.common.BaseActivity;

/**
 * Buy on the ticket / prediction sheet: sends the game transaction; ReceiptCallback shows the
 * receipt.
 */
final class VoteSubmitListener implements View.OnClickListener {
    private final VoteFragment fragment;

    VoteSubmitListener(VoteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        BaseActivity activity = (BaseActivity) fragment.requireActivity();
        // A click within 500 ms of the activity's last recorded event is dropped, and the
        // timestamp is kept on the activity, not here.
        if (SystemClock.elapsedRealtime() - activity.lastEventTime < 500) {
            return;
        }
        activity.lastEventTime = SystemClock.elapsedRealtime();
        // Submit is disabled before the request goes out, and nothing in this listener enables it
        // again.
        fragment.submitButton.setEnabled(false);
        fragment.submitButton.setClickable(false);
        GameTransactionRequest request = new GameTransactionRequest();
        request.campaignId = fragment.gameType;
        request.voteFor = fragment.votedFor;
        BaseActivity.showProgressDialog(activity);
        activity.disposables.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(
                MenuNavigator.service(activity).gameTransaction(request), SchedulerProvider.background())
                .observeOn(GifImageView.setSplashScreenMessageColor())
                .subscribe(new ReceiptCallback(fragment, activity, (BaseActivity) activity)));
    }
}
