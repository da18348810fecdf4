/*
 * A fluent interface of six boolean setters, each returning a deleteSharedPreferences so that
 * calls can be chained.
 */
package o;

public interface deleteSharedPreferences {
    deleteSharedPreferences cancel(boolean z);

    deleteSharedPreferences dispatchDisplayHint(boolean z);

    deleteSharedPreferences getDrawableState(boolean z);

    deleteSharedPreferences getObbDir(boolean z);

    deleteSharedPreferences setIconSize(boolean z);

    deleteSharedPreferences setSplashScreenMessageColor(boolean z);
}
