package o;

import android.graphics.Typeface;

/**
 * A callback for a font load (FontRequestHandler): acq_ receives the loaded typeface and whether
 * it came from the cache, dispatchDisplayHint the reason code of a failed load.
 */
public abstract class setTrackResource {
    public abstract void dispatchDisplayHint(int reason);

    public abstract void acq_(Typeface typeface, boolean fromCache);
}
