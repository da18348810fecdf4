/*
 * Interface with two callbacks: one that receives a Bundle and one that receives an int.
 */
package app;

import android.os.Bundle;

public interface StateListener {
    void onBundle(Bundle bundle);

    void onSuspended(int i);
}
