package o;

import android.view.View;
import androidx.core.view.ViewCompat;

/**
 * Moves a view by an offset from the position its layout gave it (UiExecutor's offset helper).
 * cancel and getDrawableState hold the laid-out top and left, getObbDir the wanted top offset;
 * setSplashScreenMessageColor says whether vertical offsets apply.
 */
public final class ViewOffsetHelper {
    final View dispatchDisplayHint;
    int cancel;
    int getDrawableState;
    int getObbDir;
    boolean setSplashScreenMessageColor = true;

    ViewOffsetHelper(View view) {
        this.dispatchDisplayHint = view;
    }

    // Applies the wanted offset: the view's top moves to the laid-out top plus getObbDir.
    final void dispatchDisplayHint() {
        View view = this.dispatchDisplayHint;
        ViewCompat.offsetTopAndBottom(view, this.getObbDir - (view.getTop() - this.cancel));
    }
}
