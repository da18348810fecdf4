package o;

/**
 * Refreshes on every accepted entry; a non-Entry argument throws ClassCastException.
 */
public final class DisplayHintDispatcher implements AutoValue_TokenResult {
    public DisplayHintDispatcher() {
    }

    @Override
    public final void accept(Object obj) {
        // The cast only checks the argument type; the value itself is not used.
        AutoValue_CrashlyticsReportBuilder.Entry entry = (AutoValue_CrashlyticsReportBuilder.Entry) obj;
        ImageDownload.refresh();
    }
}
