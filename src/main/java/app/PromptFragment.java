package app;

import o.SheetDialogFragment;

/**
 * A confirmation sheet that a payment screen shows: its close button closes it, and the host
 * activity dismisses it once the request it confirmed has been accepted.
 */
public class PromptFragment extends SheetDialogFragment {

    /** Closes the sheet from its own close button. */
    public void close() {
        dismiss();
    }

    /** Closes the sheet after its request succeeded; the state may already be saved by then. */
    public void dismissSheet() {
        dismissAllowingStateLoss();
    }
}
