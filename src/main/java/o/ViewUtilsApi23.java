/*
 * Sets a View's transition visibility through View.setTransitionVisibility, except on one platform
 * version where the superclass path is used.
 */
package o;

import android.os.Build;
import android.view.View;

class ViewUtilsApi23 extends ViewUtilsApi22 {
    private static boolean transitionVisibilitySupported = true;

    @Override
    public void getObbDir(View view, int visibility) {
        // Only API level 28 takes this route; every other level, lower or higher, tries the direct
        // call.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
            super.getObbDir(view, visibility);
            return;
        }
        // Once the method is found missing, every later call on versions other than 28 does
        // nothing.
        if (transitionVisibilitySupported) {
            try {
                TransitionVisibilityApi.setTransitionVisibility(view, visibility);
            } catch (NoSuchMethodError e) {
                // The method doesn't exist, don't try using again!
                transitionVisibilitySupported = false;
            }
        }
    }

    static class TransitionVisibilityApi {
        static void setTransitionVisibility(View view, int visibility) {
            view.setTransitionVisibility(visibility);
        }
    }
}
