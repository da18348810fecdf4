/*
 * Hosts a HostView and hands lifecycle events to a HostController. onCreate builds the controller
 * and starts the view's component container. onResume and onPause resume or pause the container
 * and start or cancel the controller's timer. onDestroy marks the controller destroyed and clears
 * its handler queue. The orientation lock, permission results and key presses are saved or
 * forwarded.
 */
package o;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;

public class HostActivity extends Activity {
    private HostView rootView;
    private HostController helper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_host);
        this.rootView = (HostView) findViewById(R.id.rootView);
        this.helper = new HostController(this, this.rootView);
        this.helper.initialize(getIntent(), savedInstanceState);
        HostView hostView = this.helper.view;
        SendException resultHandler = this.helper.resultHandler;
        ComponentContainer container = hostView.container;
        HostView.Callback callback = hostView.new Callback(resultHandler);
        // The mode and callback are set before start so the container begins in SINGLE mode and
        // reports to the controller's result handler.
        container.mode = ComponentContainer.Mode.SINGLE;
        container.callback = callback;
        container.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        HostController controller = this.helper;
        // Runtime permissions only exist from API 23 on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Below API 23 the container resumes directly, with no permission step.
            controller.resumeWithPermissionCheck();
        } else {
            controller.view.container.resume();
        }
        controller.timer.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        HostController controller = this.helper;
        controller.timer.cancel();
        controller.view.container.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        HostController controller = this.helper;
        controller.destroyed = true;
        controller.timer.cancel();
        // A null token removes every pending callback and message, so none runs after destroy.
        controller.handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Stored in the bundle that onCreate later passes to the controller's initialize when the
        // activity is recreated.
        bundle.putInt("SAVED_ORIENTATION_LOCK", this.helper.orientationLock);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        this.helper.onRequestPermissionsResult(requestCode, grantResults);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The root view gets the key first; super sees it only if the root view does not consume
        // it.
        if (this.rootView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event)) {
            return true;
        }
        return false;
    }
}
