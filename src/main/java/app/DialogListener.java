package app;

/**
 * Listener type of a dialog; it leaves no method abstract (EmptyDialogListener adds nothing).
 */
interface DialogListener {
}
