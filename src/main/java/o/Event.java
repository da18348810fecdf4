package o;

public final class Event {
    public static final Rbool cancel(getTouchscreenBlocksFocus focus) {
        MetaDataStore1.cancel(focus, "");
        // Returns the object's getDefaultViewModelCreationExtras() for a getInstanceannotations.
        // Otherwise it returns the shared Rbool default.
        return focus instanceof getInstanceannotations ? ((getInstanceannotations) focus).getDefaultViewModelCreationExtras() : (Rbool) Rbool.setSplashScreenMessageColor.getDrawableState;
    }
}
