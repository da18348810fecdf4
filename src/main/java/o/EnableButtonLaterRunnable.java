/*
 * Runnable that makes the button reached through its owner callback clickable and enabled again
 * and sets its background colour; it holds only that owner reference.
 */
package o;

import android.widget.Button;

public final class EnableButtonLaterRunnable
    implements Runnable
{

    @Override
    public final void run ()
    {
        Button button = owner.outer.OptionalProviderExternalSyntheticLambda0;
        button.setClickable(true);
        button.setEnabled(true);
        button.setBackgroundColor(0xff232323);
    }

    public EnableButtonLaterRunnable (getWindowManagerCallback windowManagerCallback)
    {
        owner = windowManagerCallback;
    }

    private getWindowManagerCallback owner;
}
