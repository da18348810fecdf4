/*
 * Removes, in place, each element for which the predicate's setSplashScreenMessageColor returns
 * false, and returns true if anything was removed. The iterable's iterator must support remove,
 * and a null iterable returns false.
 */
package o;

import java.util.Collections;
import java.util.Iterator;

public final class AutoValue_CrashlyticsReport_FilesPayload_FileBuilder {
    static {
        Collections.emptyList();
    }

    public static <T> boolean cancel(Iterable<T> iterable, skipNBytes<? super T> predicate) {
        boolean z = false;
        if (iterable == null) {
            return false;
        }
        Iterator<T> it = iterable.iterator();
        while (it.hasNext()) {
            if (!predicate.setSplashScreenMessageColor(it.next())) {
                it.remove();
                z = true;
            }
        }
        return z;
    }
}
