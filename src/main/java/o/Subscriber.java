/*
 * Stores Rbool.cancel keys and their values in a mutable map, seeded by copying another Rbool's
 * entries. The no-argument constructors seed from
 * Rbool.setSplashScreenMessageColor.getDrawableState.
 */
package o;

import app.NullChecks;

public final class Subscriber extends Rbool {
    public Subscriber() {
        this((byte) 0);
    }

    public Subscriber(byte b) {
        this((Rbool) Rbool.setSplashScreenMessageColor.getDrawableState);
    }

    public Subscriber(Rbool initialExtras) {
        super();
        NullChecks.checkNotNullParameter(initialExtras, "");
        this.dispatchDisplayHint.putAll(initialExtras.dispatchDisplayHint);
    }

    /**
     * Returns the stored value cast unchecked to T.
     */
    @Override
    public final <T> T getObbDir(Rbool.cancel<T> key) {
        NullChecks.checkNotNullParameter(key, "");
        return (T) this.dispatchDisplayHint.get(key);
    }

    public final <T> void getDrawableState(Rbool.cancel<T> key, T t) {
        NullChecks.checkNotNullParameter(key, "");
        this.dispatchDisplayHint.put(key, t);
    }
}
