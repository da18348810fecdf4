package o;

import android.view.View;

import pk.ixrorix.com.ui.common.BaseActivity;

/**
 * Ignores the clicked view and always calls the static BaseActivity.handleClick.
 */
public final class BaseActivityClickListener implements View.OnClickListener
{
    @Override
    public final void onClick(final View view) {
        BaseActivity.handleClick();
    }
}
