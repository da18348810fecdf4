package o;

/**
 * Wraps an error that reached the global hook because no observer could take it.
 */
public final class UnexpectedErrorException extends IllegalStateException {
    public UnexpectedErrorException(Throwable cause) {
        super("The exception could not be delivered to the consumer because it has already canceled/disposed the flow or the exception has nowhere to go to begin with.", cause);
    }
}
