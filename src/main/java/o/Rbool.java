package o;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Extras that a view model is created with, looked up by key (getObbDir). Subscriber is the
 * writable kind; setSplashScreenMessageColor.getDrawableState is the shared empty one.
 */
public abstract class Rbool {
    /** The extras by key. */
    public final Map<cancel<?>, Object> dispatchDisplayHint = new LinkedHashMap<>();

    public abstract <T> T getObbDir(cancel<T> key);

    /** The key of one extra, typed by its value. */
    public interface cancel<T> {
    }

    /** The empty extras: every key reads null. */
    public static final class setSplashScreenMessageColor extends Rbool {
        public static final setSplashScreenMessageColor getDrawableState = new setSplashScreenMessageColor();

        private setSplashScreenMessageColor() {
        }

        @Override
        public <T> T getObbDir(cancel<T> key) {
            return null;
        }
    }
}
