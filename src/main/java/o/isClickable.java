/*
 * Shares one builder instance through one shared factory; neither object holds R-typed state, so a
 * single instance is cast to whatever type parameter the caller needs.
 */
package o;

public final class isClickable<R> implements CrashlyticsReportSessionApplicationBuilder<R> {

    static final isClickable<?> dispatchDisplayHint = new isClickable<>();

    private static final removeOnAttachStateChangeListener<?> cancel = new getObbDir<>();

    public static <R> removeOnAttachStateChangeListener<R> getObbDir() {
        // The unchecked cast is valid because the factory holds no R-typed state.
        return (removeOnAttachStateChangeListener<R>) cancel;
    }

    public static final class getObbDir<R> implements removeOnAttachStateChangeListener<R> {

        @Override
        public final CrashlyticsReportSessionApplicationBuilder<R> dispatchDisplayHint() {
            // Every call returns the same shared isClickable instance.
            return (CrashlyticsReportSessionApplicationBuilder<R>) isClickable.dispatchDisplayHint;
        }
    }
}
