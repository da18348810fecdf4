package o;

import android.content.Context;

import javax.annotation.Nullable;

/**
 * What flag reading is bound to: the application context and the file overrides, if any, that
 * take the place of the stored flag values (FlagsContext holds the two).
 */
abstract class BaseFlagsContext {
    abstract Context getContext();

    @Nullable
    abstract HermeticFileOverrides getOverrides();
}
