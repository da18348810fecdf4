package app;

import o.AndroidExecutorsUIThreadExecutor;
import o.ResponseCallbacksFailureCallbackReason;

/**
 * Receives the balances of AccountsService's stream on the main thread and shows each one on the
 * dashboard.
 */
final class RefreshConsumer implements ResponseCallbacksFailureCallbackReason<Long> {
    private final DashboardActivity owner;

    RefreshConsumer(DashboardActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onMessage(AndroidExecutorsUIThreadExecutor handle) {
    }

    @Override
    public final void onSuccess(Long balance) {
        DashboardActivity.showBalance(owner, balance);
    }

    @Override
    public final void onFailure(Throwable error) {
    }

    @Override
    public final void onComplete() {
    }
}
