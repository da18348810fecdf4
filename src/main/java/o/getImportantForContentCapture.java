package o;

/**
 * Builder of parseEventExecution, which parseEventExecution creates with a null marker.
 */
public final class getImportantForContentCapture extends MessageBuilder {
    /**
     * The marker argument is ignored.
     */
    getImportantForContentCapture(BuilderAccess marker) {
        super(parseEventExecution.INSTANCE);
    }
}
