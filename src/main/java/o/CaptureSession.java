/*
 * Builder over CaptureSessionMessage; both constructors seed the base with its default instance.
 */
package o;

public final class CaptureSession extends MessageBuilderBase {
    CaptureSession(SyntheticAccess access) {
        super(CaptureSessionMessage.defaultInstance);
    }

    private CaptureSession() {
        super(CaptureSessionMessage.defaultInstance);
    }
}
