/*
 * Declares one query reporting whether a UI instruction is blocking.
 */
package o;

public interface BlockingUiInstruction {
    boolean isBlocking();
}
