package o;

import android.os.SystemClock;
import android.view.View;

import pk.ixrorix.com.ui.common.BaseActivity;

public final class ValidatorClickListener	implements android.view.View.OnClickListener
{

    private Validator validator;
    private Validator.Entry entry;

	public final void onClick(View view)
	{
        Validator validator = this.validator;
        Validator.Entry enry = this.entry;
        // host must be a HostActivity or this cast throws. The click time lives on the activity,
        // so every listener that updates lastEventTime shares one window.
        BaseActivity activity = (HostActivity)validator.host;

        // Ignore clicks that follow the previous one within 500 ms
        if ( SystemClock.elapsedRealtime() - activity.lastEventTime >= 500L)
        {
            ((BaseActivity) this.validator.host).lastEventTime = SystemClock.elapsedRealtime();
            // The time is refreshed only for accepted clicks, so a rapid series passes one click
            // per 500 ms.
            ClickActions.handleClick(this.validator.host, enry.value, this.validator.payload, Boolean.FALSE);
        }
    }

	public ValidatorClickListener(final Validator validator, final  Validator.Entry entry)
	{
		super();
		this.validator = validator;
		this.entry = entry;
		return;
	}
}
