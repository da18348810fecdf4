package o;

import pk.ixrorix.com.ui.common.BaseActivity;

/**
 * The base screen under the name the session list screen gives it: the app's BaseActivity
 * (toolbar set-up, progress dialog and the disposables bag).
 */
public class ActivityBase extends BaseActivity {
}
