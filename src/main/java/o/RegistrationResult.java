/*
 * Declares four constants naming possible registration outcomes, with no behaviour attached.
 */
package o;

public enum RegistrationResult {

    SUCCESSFUL,

    REREGISTER,

    CANCELLED,

    ALREADY_SELECTED,
}
