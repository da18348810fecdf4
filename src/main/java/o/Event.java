package o;

import app.NullChecks;

public final class Event {
    public static final Rbool cancel(getTouchscreenBlocksFocus focus) {
        NullChecks.checkNotNullParameter(focus, "");
        // Returns the object's getDefaultViewModelCreationExtras() for a getInstanceannotations.
        // Otherwise it returns the shared Rbool default.
        return focus instanceof getInstanceannotations ? ((getInstanceannotations) focus).getDefaultViewModelCreationExtras() : (Rbool) Rbool.setSplashScreenMessageColor.getDrawableState;
    }
}
