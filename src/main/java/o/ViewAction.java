/*
 * Single-method callback that performs an operation on a given View.
 */
package o;

import android.view.View;

public interface ViewAction {
    void apply(View view);
}
