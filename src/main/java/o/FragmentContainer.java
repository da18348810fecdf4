/*
 * Abstract lookup of views by index plus a hasView check; the deprecated helper builds a Fragment
 * by class name with null arguments.
 */
package o;

import androidx.fragment.app.Fragment;
import android.content.Context;
import android.view.View;

public abstract class FragmentContainer {

    @Deprecated
    public static Fragment instantiateFragment(Context context, String className) {
        return Fragment.instantiate(context, className, null);
    }

    public abstract View getView(int index);

    public abstract boolean hasView();
}
