/*
 * Fragment that registers a selector callback with SelectorManager while it is started and
 * unregisters it in onStop. The selector config and the manager are resolved lazily on the first
 * start and kept for later starts.
 */
package o;

import androidx.fragment.app.Fragment;
import android.os.Bundle;

public class SelectorDialog extends Fragment {
    private SelectorManager.SelectorCallback callback;
    private SelectorConfig selector;
    private SelectorManager manager;

    @Override
    public void onStart() {
        super.onStart();

        // The selector comes from the "selector" bundle argument; SelectorConfig.DEFAULT is used
        // when there are no arguments or when fromBundle yields null.
        if (selector == null) {
            Bundle args = getArguments();
            if (args != null) {
                selector = SelectorConfig.fromBundle(args.getBundle("selector"));
            }

            if (selector == null) {
                selector = SelectorConfig.DEFAULT;
            }
        }

        if (manager == null) {
            manager = SelectorManager.getInstance(getContext());
        }

        // A new callback is registered on each start; onStop clears the field, so a second onStop
        // does not unregister again.
        callback = new SelectorDialogCallback(this);
        manager.register(selector, callback, 4);
    }

    @Override
    public void onStop() {
        if (callback != null) {
            manager.unregister(callback);
            callback = null;
        }
        super.onStop();
    }
}
