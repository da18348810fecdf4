/*
 * A checked exception that carries only a message, with no cause attached.
 */
package app;

public final class ParsingException extends Exception {
    public ParsingException(String message) {
        super(message);
    }
}
