/*
 * Message builder seeded with FourFUIFinish's default instance; the AccessMarker argument is
 * ignored.
 */
package o;

public final class CancelRequest extends MessageBuilder {
    private CancelRequest() {
        super(FourFUIFinish.defaultInstance);
    }

    CancelRequest(AccessMarker marker) {
        this();
    }
}
