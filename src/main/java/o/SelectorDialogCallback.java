/*
 * Selector callback that holds the SelectorDialog which registered it.
 */
package o;

final class SelectorDialogCallback extends SelectorManager.SelectorCallback {
    final SelectorDialog dialog;

    SelectorDialogCallback(SelectorDialog selectorDialog) {
        this.dialog = selectorDialog;
    }
}
