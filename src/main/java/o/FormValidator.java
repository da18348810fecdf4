/*
 * Declares four boolean checks on a form's fields, input, completeness and submittability.
 */
package o;

public interface FormValidator {
    boolean hasRequiredFields();

    boolean isInputValid();

    boolean isFormComplete();

    boolean canSubmit();
}
