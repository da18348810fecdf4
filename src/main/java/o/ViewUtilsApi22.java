/*
 * Moves a View's bounds through View.setLeftTopRightBottom, and turns the call into a no-op once
 * the method proves missing.
 */
package o;

import android.view.View;

class ViewUtilsApi22 extends ViewUtilsApi21 {
    /**
     * Static, so one NoSuchMethodError disables the call for every instance for the rest of the
     * process.
     */
    private static boolean supported = true;

    @Override
    public void setSplashScreenMessageColor(View view, int left, int top, int right,
                                            int bottom) {
        if (supported) {
            try {
                LeftTopRightBottomApi.setLeftTopRightBottom(view, left, top, right, bottom);
            } catch (NoSuchMethodError e) {
                // The method doesn't exist, don't try using again!
                supported = false;
            }
        }
    }

    static class LeftTopRightBottomApi {
        static void setLeftTopRightBottom(View view, int left, int top, int right,
                                          int bottom) {
            view.setLeftTopRightBottom(left, top, right, bottom);
        }
    }
}
