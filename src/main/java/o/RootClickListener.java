package o;

import android.view.View;

/**
 * A tap on the claim page outside its coupons calls off the screen's pending request.
 */
final class RootClickListener implements View.OnClickListener {
    private final ClaimsFragment fragment;

    RootClickListener(ClaimsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (fragment.getActivity() instanceof VouchersActivity) {
            VouchersActivity activity = (VouchersActivity) fragment.getActivity();
            if (activity.pendingCall != null) {
                activity.pendingCall.cancel();
                activity.pendingCall = null;
            }
        }
    }
}
