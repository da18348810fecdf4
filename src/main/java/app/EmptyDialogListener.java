/*
 * A DialogListener that declares no members of its own.
 */
package app;

final class EmptyDialogListener implements DialogListener {
}
