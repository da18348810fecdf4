package o;

import android.content.Context;

public abstract class next {

    public abstract String getDrawableState();

    public abstract Context setSplashScreenMessageColor();

    public abstract nonNull cancel();

    public abstract nonNull dispatchDisplayHint();
}
