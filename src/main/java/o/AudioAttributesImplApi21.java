/*
 * Before delegating to the superclass's getObbDir, and only when cancel() is false, replaces the
 * List values of both entry sources whose keys report cancel() true with unmodifiable views.
 */
package o;

import java.util.Collections;
import java.util.List;
import java.util.Map;

final class AudioAttributesImplApi21 extends FirebaseMessagingAutoInitExternalSyntheticLambda0 {
    AudioAttributesImplApi21(int size) {
        super(size, null);
    }

    @Override
    public final void getObbDir() {
        if (!cancel()) {
            // Covers the indexed entries 0 up to dispatchDisplayHint(), then the entries from
            // setSplashScreenMessageColor().
            for (int i = 0; i < dispatchDisplayHint(); i++) {
                Map.Entry entry = cancel(i);
                if (((copyAssetFile) entry.getKey()).cancel()) {
                    entry.setValue(Collections.unmodifiableList((List) entry.getValue()));
                }
            }
            for (Map.Entry entry : (Iterable<Map.Entry>) setSplashScreenMessageColor()) {
                if (((copyAssetFile) entry.getKey()).cancel()) {
                    entry.setValue(Collections.unmodifiableList((List) entry.getValue()));
                }
            }
        }
        super.getObbDir();
    }
}
