/*
 * Interface supplying a map of string pairs. Its getDrawableState constant is built once, when the
 * interface is initialized, by begin$getDrawableState, which returns an onError made from a
 * builder with its getObbDir flag set.
 */
package o;

import java.util.Collections;
import java.util.Map;

public interface deleteFile {
    deleteFile getDrawableState = begin$getDrawableState();

    static deleteFile begin$getDrawableState() {
        new deleteFile() {
            @Override
            public final Map<String, String> cancel() {
                return Collections.emptyMap();
            }
        };
        // The returned constant comes from this builder, not from the anonymous instance above.
        onError.cancel builder = new onError.cancel();
        builder.getObbDir = true;
        return new onError(builder.dispatchDisplayHint);
    }

    Map<String, String> cancel();
}
