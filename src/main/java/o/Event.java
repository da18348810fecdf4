package o;

import app.NullChecks;

public final class Event {
    public static final Rbool cancel(ViewModelStoreOwner focus) {
        NullChecks.checkNotNullParameter(focus, "");
        // Returns the object's getDefaultViewModelCreationExtras() for a HasDefaultViewModelProviderFactory.
        // Otherwise it returns the shared Rbool default.
        return focus instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) focus).getDefaultViewModelCreationExtras() : (Rbool) Rbool.setSplashScreenMessageColor.getDrawableState;
    }

    /**
     * Builds a stored event; EventImpl.Builder is the one in use.
     */
    public abstract static class Builder {
        public abstract Builder setName(String name);

        public abstract Builder setEventMillis(long eventMillis);

        public abstract Builder setUptimeMillis(long uptimeMillis);

        public abstract Builder setPayload(Payload payload);

        public abstract Builder setCode(Integer code);

        public abstract EventImpl build();
    }
}
