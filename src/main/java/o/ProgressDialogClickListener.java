/*
 * On click, runs a fixed sequence on the byteStream target: handleClick with itself, one worker
 * step, two field copies, then a second worker step.
 */
package o;

import android.view.View;

public final class ProgressDialogClickListener implements View.OnClickListener {
    private byteStream target;

    @Override 
    public final void onClick(View view) {
        byteStream byteStream = this.target;
        byteStream.handleClick(byteStream);
        byteStream.CrashlyticsBackgroundWorker1();
        // The two field copies sit between the worker calls, so only the second call runs after
        // them.
        byteStream.OptionalProviderExternalSyntheticLambda0 = byteStream.OptionalProviderExternalSyntheticLambda1;
        byteStream.setJailbroken = byteStream.checkTaskCompleted;
        byteStream.CrashlyticsBackgroundWorker2();
    }

    public ProgressDialogClickListener(byteStream byteStream) {
        this.target = byteStream;
    }
}
