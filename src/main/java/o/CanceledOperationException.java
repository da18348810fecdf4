package o;

public final class CanceledOperationException extends RuntimeException {
    /**
     * Always carries the fixed cancellation message, built by Messages.compose with a null first
     * argument.
     */
    public CanceledOperationException() {
        this((byte) 0);
    }

    private CanceledOperationException(byte b) {
        super(Messages.compose(null, "The operation has been canceled."));
    }
}
