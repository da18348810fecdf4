package o;

/**
 * Hands out a CrashlyticsReportSessionApplicationBuilder; isClickable.getObbDir() gives the one
 * that always hands out the shared isClickable.
 */
public interface removeOnAttachStateChangeListener<R> {
    CrashlyticsReportSessionApplicationBuilder<R> dispatchDisplayHint();
}
