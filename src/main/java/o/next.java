/*
 * Abstract source of a string, an Android Context and two Clock instances.
 */
package o;

import android.content.Context;

public abstract class next {

    public abstract String getDrawableState();

    public abstract Context setSplashScreenMessageColor();

    public abstract Clock cancel();

    public abstract Clock dispatchDisplayHint();
}
