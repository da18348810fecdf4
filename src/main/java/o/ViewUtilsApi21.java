/*
 * Maps a matrix between a view's local and global coordinates by calling the View methods through
 * a nested helper. Each direction has its own flag. The first NoSuchMethodError clears that flag,
 * and later calls then skip the work and leave the matrix untouched.
 */
package o;

import android.graphics.Matrix;
import android.view.View;

class ViewUtilsApi21 extends ViewUtilsBase {
    /**
     * The flags are static, so one failure disables that direction for every instance in the
     * process.
     */
    private static boolean getDrawableState_4 = true;
    private static boolean getObbDir = true;

    @Override // o.ViewUtilsBase
    public void IM_(View view, Matrix matrix) {
        if (getObbDir) {
            try {
                getDrawableState.IK_(view, matrix);
            } catch (NoSuchMethodError e) {
                getObbDir = false;
            }
        }
    }

    @Override // o.ViewUtilsBase
    public void IN_(View view, Matrix matrix) {
        if (getDrawableState_4) {
            try {
                getDrawableState.IL_(view, matrix);
            } catch (NoSuchMethodError e) {
                getDrawableState_4 = false;
            }
        }
    }

    static class getDrawableState {
        static void IK_(View view, Matrix matrix) {
            view.transformMatrixToGlobal(matrix);
        }

        static void IL_(View view, Matrix matrix) {
            view.transformMatrixToLocal(matrix);
        }

        static void IJ_(View view, Matrix matrix) {
            view.setAnimationMatrix(matrix);
        }
    }
}
