package o;

import android.view.View;

public final class AnalyticsComp implements View.OnClickListener {
    private invalidateChildInParent owner;
    private int position;

    public AnalyticsComp(invalidateChildInParent owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        invalidateChildInParent owner = this.owner;
        int i = this.position;
        // Position is fixed when the listener is made, so a click made stale by earlier removals
        // is ignored instead of throwing.
        if (i >= 0 && i < owner.cancel.size()) {
            // The item is read before removal so it can still be passed to the listener.
            String str = owner.cancel.get(i);
            owner.cancel.remove(i);
            owner.dispatchDisplayHint_3.getObbDir(i);
            owner.dispatchDisplayHint_3.getDrawableState(i, owner.cancel.size());
            setExecution removalListener = owner.CrashlyticsBackgroundWorker3;
            if (removalListener != null) {
                removalListener.getDrawableState(str);
            }
            // Once the last item is gone, the flag is cleared and the button is given a fixed
            // colour and made neither enabled nor clickable.
            if (owner.cancel.isEmpty()) {
                owner.getDrawableState.OptionalProviderExternalSyntheticLambda1 = false;
                unregisterScreenCaptureCallback binding = owner.getDrawableState;
                binding.checkTaskCompleted.setBackgroundColor(-2894893);
                binding.checkTaskCompleted.setEnabled(false);
                binding.checkTaskCompleted.setClickable(false);
            }
        }
    }
}
