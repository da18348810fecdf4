package o;

import pk.ixrorix.com.ui.common.BaseActivity;

/**
 * Hands the screen that owns a listener to that listener.
 */
public class ActivityHolder {
    public BaseActivity activity;

    public ActivityHolder(BaseActivity activity) {
        this.activity = activity;
    }
}
