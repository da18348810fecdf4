/*
 * Handles a click by passing the stored activity to a static amc_(Activity) method. The Method
 * comes from ReflectionSupport.methodCache under key 1589266042, and is resolved through
 * ReflectionSupport.resolveClass only when that entry is empty. Anything the lookup or the call
 * throws is unwrapped to its cause, when there is one, and rethrown unchecked.
 */
package o;

import core.ReflectionSupport;
import pk.ixrorix.com.ui.common.BaseActivity;
import android.app.Activity;
import android.text.AndroidCharacter;
import android.util.TypedValue;
import android.view.View;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

/**
 * Click listener that passes its BaseActivity to the static method "amc_", which is resolved
 * once and then cached.
 */
public final class ComponentRuntimeExternalSyntheticLambda2 implements View.OnClickListener {
    private BaseActivity activity;

    public ComponentRuntimeExternalSyntheticLambda2(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        try {
            try {
                Object[] args = {this.activity};
                // The int key is also read by ComponentRuntimeExternalSyntheticLambda3, so
                // whichever listener runs first fills the entry for both.
                Object method = ReflectionSupport.methodCache.get(1589266042);
                if (method == null) {
                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    // getMethod finds only public methods, inherited ones included. If amc_ is
                    // missing, it throws NoSuchMethodException, which has no cause and so is
                    // rethrown as itself.
                    method = ((Class<?>) ReflectionSupport.resolveClass((char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                            AndroidCharacter.getMirror('0') - 17,
                            85 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)))
                            .getMethod("amc_", Activity.class);
                    ReflectionSupport.methodCache.put(1589266042, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps anything thrown inside amc_ in InvocationTargetException.
                // Throwing its cause shows callers the original exception instead of the wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            // rethrow lets a checked Throwable leave onClick, which declares none, without
            // wrapping it.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the same object is thrown unchanged. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
