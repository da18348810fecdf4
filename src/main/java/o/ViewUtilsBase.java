package o;

import android.graphics.Matrix;
import android.view.View;

/**
 * The base of the view helpers for transitions (ViewUtilsApi21 and its subclasses override each
 * member with the platform call of a later release): transition alpha, transition visibility,
 * the four bounds at once and the matrix conversions between view and window coordinates.
 */
class ViewUtilsBase {
    public void cancel(View view, float alpha) {
        view.setAlpha(alpha);
    }

    public float getDrawableState(View view) {
        return view.getAlpha();
    }

    public void getObbDir(View view, int visibility) {
        view.setVisibility(visibility);
    }

    public void setSplashScreenMessageColor(View view, int left, int top, int right, int bottom) {
        view.setLeft(left);
        view.setTop(top);
        view.setRight(right);
        view.setBottom(bottom);
    }

    public void IM_(View view, Matrix matrix) {
        ViewMatrixUtils.transformMatrixToGlobal(view, matrix);
    }

    public void IN_(View view, Matrix matrix) {
        ViewMatrixUtils.transformMatrixToLocal(view, matrix);
    }
}
