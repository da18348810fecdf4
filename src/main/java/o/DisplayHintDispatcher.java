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
        PdfRendererViewModel.Entry entry = (PdfRendererViewModel.Entry) obj;
        ImageDownload.refresh();
    }
}
