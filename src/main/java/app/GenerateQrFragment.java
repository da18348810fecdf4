package app;

/**
 * The Generate QR page of the QR screen's pager; the amount QR is drawn by QrActivity. Its form
 * is {@link o.EventHandler}.
 */
public class GenerateQrFragment extends o.EventHandler {
}
