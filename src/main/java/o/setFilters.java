package o;

/**
 * Ways to wrap a UIHelper (a supplier whose cancel() gives its value): setSplashScreenMessageColor
 * always gives the same instance, dispatchDisplayHint asks its delegate once and keeps the answer.
 */
public final class setFilters {
    private setFilters() {
    }

    public static UIHelper setSplashScreenMessageColor(final Object instance) {
        return () -> instance;
    }

    /** The delegate is asked on the first cancel() only; later calls return the same value. */
    public static UIHelper dispatchDisplayHint(final UIHelper delegate) {
        return new UIHelper() {
            private volatile boolean initialized;
            private Object value;

            @Override
            public Object cancel() {
                if (!this.initialized) {
                    synchronized (this) {
                        if (!this.initialized) {
                            this.value = delegate.cancel();
                            this.initialized = true;
                        }
                    }
                }
                return this.value;
            }
        };
    }
}
