/*
 * Calls the View transition-alpha, transition-visibility, bounds and matrix methods directly, with
 * none of the supported flags or NoSuchMethodError guards that the superclasses use.
 */
package o;

import android.graphics.Matrix;
import android.view.View;

class ViewUtilsApi29 extends ViewUtilsApi23 {
    @Override
    public void cancel(View view, float alpha) {
        view.setTransitionAlpha(alpha);
    }

    @Override
    public float getDrawableState(View view) {
        return view.getTransitionAlpha();
    }

    @Override
    public void getObbDir(View view, int visibility) {
        view.setTransitionVisibility(visibility);
    }

    @Override
    public void setSplashScreenMessageColor(View view, int left, int top, int right,
                                            int bottom) {
        view.setLeftTopRightBottom(left, top, right, bottom);
    }

    /**
     * Converts the matrix in place from the view's local coordinates to global ones.
     */
    @Override
    public void IM_(View view, Matrix matrix) {
        view.transformMatrixToGlobal(matrix);
    }

    /**
     * The reverse of IM_: converts the matrix in place from global coordinates to the view's local
     * ones.
     */
    @Override
    public void IN_(View view, Matrix matrix) {
        view.transformMatrixToLocal(matrix);
    }
}
