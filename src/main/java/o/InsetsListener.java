package o;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

/**
 * Listener for applying dispatched insets on a view.
 */
public interface InsetsListener {

  /**
   * Callback for applying dispatched insets on a view.
   *
   * @param view The view to be applied insets.
   * @param insets The insets to apply.
   * @return The insets returned from the implementation.
   */
  WindowInsetsCompat onApplyInsets(View view, WindowInsetsCompat insets);
}
