package o;

/**
 * Adapts a Throwable handler. invoke casts its argument, so a non-null argument that isn't a
 * Throwable fails with ClassCastException.
 */
final class InvokeOnCancel extends setEvent {
    private final registerActivityLifecycleCallbacks<Throwable, access102> handler;

    public InvokeOnCancel(registerActivityLifecycleCallbacks<? super Throwable, access102> handler) {
        // The unchecked cast holds because the handler accepts any supertype of Throwable and only
        // ever receives Throwables here.
        this.handler = (registerActivityLifecycleCallbacks<Throwable, access102>) handler;
    }

    public final void setSplashScreenMessageColor(Throwable th) {
        this.handler.invoke(th);
    }

    public final Object invoke(Object obj) {
        setSplashScreenMessageColor((Throwable) obj);
        return access102.dispatchDisplayHint;
    }

    public final String toString() {
        return new StringBuilder("InvokeOnCancel[").append(AutoValue_LibraryVersion.cancel(this.handler))
                .append('@').append(AutoValue_LibraryVersion.setSplashScreenMessageColor(this)).append(']').toString();
    }
}
