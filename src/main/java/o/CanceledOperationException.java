package o;

import androidx.core.util.ObjectsCompat;

public final class CanceledOperationException extends RuntimeException {
    /**
     * Always carries the fixed cancellation message, built by ObjectsCompat.toString with a null first
     * argument.
     */
    public CanceledOperationException() {
        this((byte) 0);
    }

    private CanceledOperationException(byte b) {
        super(ObjectsCompat.toString(null, "The operation has been canceled."));
    }
}
