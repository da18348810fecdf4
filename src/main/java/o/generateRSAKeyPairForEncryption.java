/*
 * Abstract contract with no logic. Subclasses read int measurements from a View, a
 * CoordinatorLayout or ViewGroup.MarginLayoutParams, write one or two int values into margin
 * params, and answer boolean tests on floats, optionally against a View.
 */
package o;

import android.view.View;
import android.view.ViewGroup;

public abstract class generateRSAKeyPairForEncryption {
    public abstract int cancel();

    public abstract <V extends View> int cancel(V view);

    public abstract boolean cancel(float value);

    public abstract boolean cancel(View view, float value);

    public abstract int dispatchDisplayHint();

    public abstract int getDrawableState();

    public abstract boolean getDrawableState(float first, float second);

    public abstract boolean getDrawableState(View view);

    public abstract float getObbDir(int value);

    public abstract int getObbDir();

    public abstract int adx_(ViewGroup.MarginLayoutParams marginLayoutParams);

    public abstract int ady_(ViewGroup.MarginLayoutParams marginLayoutParams);

    public abstract int setSplashScreenMessageColor();

    public abstract int setSplashScreenMessageColor(androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout);

    public abstract void adz_(ViewGroup.MarginLayoutParams marginLayoutParams, int value);

    public abstract void adA_(ViewGroup.MarginLayoutParams marginLayoutParams, int first, int second);

    /**
     * The constructor is package-private, so only classes in package o can extend this type.
     */
    generateRSAKeyPairForEncryption() {
    }
}
