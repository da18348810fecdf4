package o;

import android.app.Activity;
import android.app.Dialog;

/**
 * A screen that keeps its open dialog in checkTaskCompleted, so that its buttons can close it.
 */
public abstract class DialogHolderActivity extends Activity {
    public Dialog checkTaskCompleted;
}
