/*
 * A LifecycleOwner that also exposes an OnBackPressedDispatcher for registering back-press
 * callbacks.
 */
package o;

import androidx.activity.OnBackPressedDispatcher;

public interface OnBackPressedOwner extends androidx.lifecycle.LifecycleOwner {
    OnBackPressedDispatcher getOnBackPressedDispatcher();
}
