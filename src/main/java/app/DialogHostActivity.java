package app;

import pk.ixrorix.com.ui.common.BaseActivity;

/**
 * A screen that ApiResponseObserver tells a timed-out request through the error dialog; other
 * screens get the message dialog.
 */
public abstract class DialogHostActivity extends BaseActivity {
}
