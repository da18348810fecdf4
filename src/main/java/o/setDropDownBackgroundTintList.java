package o;

/**
 * Builder of LoggerCompanion, starting from its default instance.
 */
public final class setDropDownBackgroundTintList extends setContentCaptureSession {
    /**
     * The argument is never read.
     */
    setDropDownBackgroundTintList(Object unused) {
        super(LoggerCompanion.INSTANCE);
    }
}
