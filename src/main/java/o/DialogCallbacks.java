package o;

import java.util.List;

/**
 * What a permission dialog's host hears back.
 */
public final class DialogCallbacks {
    private DialogCallbacks() {
    }

    /** Told which permissions were not requested when the negative button is pressed. */
    public interface ButtonCallback {
        void onDenied(List<String> permissions);
    }

    /** Marks a host that handles the dialog's dismissal. */
    public interface DismissCallback {
    }
}
