/*
 * Message builder seeded with HelpMessage's default instance; the CaptureDate argument is ignored.
 */
package o;

public final class HelpRequest extends MessageBuilder {
    private HelpRequest() {
        super(HelpMessage.defaultInstance);
    }

    HelpRequest(CaptureDate d) {
        this();
    }
}
