/*
 * Runs, as a Runnable, a static cancel method that takes a
 * FingerSelectionActivityFinger.PendingTask, and passes it the task given at construction. The
 * Method is cached under key 1069489851 after the first lookup. Exceptions are unwrapped to their
 * cause and rethrown unchecked.
 */
package o;

import android.graphics.Color;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import core.ReflectionSupport;
import java.lang.reflect.Method;

public final class CompositeGeneratedAdaptersObserver implements Runnable {
    /**
     * The only argument handed to cancel. A null task is passed on as null.
     */
    private FingerSelectionActivityFinger.PendingTask task;

    public CompositeGeneratedAdaptersObserver(FingerSelectionActivityFinger.PendingTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        try {
            try {
                Object[] args = {this.task};
                Object method = ReflectionSupport.methodCache.get(1069489851);
                if (method == null) {
                    // getDeclaredMethod searches only the resolved class itself, not its
                    // superclasses, and needs the parameter type to be exactly PendingTask.
                    method = ((Class<?>) ReflectionSupport.resolveClass((char) (ViewConfiguration.getEdgeSlop() >> 16),
                            31 - ExpandableListView.getPackedPositionGroup(0L), 86 - Color.argb(0, 0, 0, 0)))
                            .getDeclaredMethod("cancel", FingerSelectionActivityFinger.PendingTask.class);
                    ReflectionSupport.methodCache.put(1069489851, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // Exceptions thrown inside cancel arrive wrapped by invoke. The cause is rethrown
                // so the real failure surfaces.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
