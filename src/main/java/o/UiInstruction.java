/*
 * Empty final class declaring no fields or methods of its own.
 */
package o;

public final class UiInstruction {
}
