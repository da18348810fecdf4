/*
 * Ties setContentCaptureSession to LoggerCompanion.INSTANCE; package code constructs it through
 * the ConstructorMarker constructor.
 */
package o;

public final class MetadataSession extends setContentCaptureSession {
    private MetadataSession() {
        super(LoggerCompanion.INSTANCE);
    }

    MetadataSession(ConstructorMarker marker) {
        this();
    }
}
