/*
 * Holds a Context and two injected Providers, set by the @Inject constructor in argument order:
 * the first to primary, the second to secondary.
 */
package o;

import android.content.Context;
import javax.inject.Inject;
import javax.inject.Provider;

final class ViewConfig {
    final Context context;
    final Provider primary;
    final Provider secondary;

    
    @Inject
    ViewConfig(Context context, Provider provider, Provider provider2) {
        this.context = context;
        this.primary = provider;
        this.secondary = provider2;
    }
}
