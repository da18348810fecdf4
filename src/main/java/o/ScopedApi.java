package o;

import com.google.android.gms.common.api.Scope;
import java.util.Collections;
import java.util.Set;

/**
 * An optional API's settings in ClientSettings: the scopes it adds to the client's scopes.
 */
public final class ScopedApi {
    public final Set<Scope> scopes;

    public ScopedApi(Set<Scope> scopes) {
        this.scopes = Collections.unmodifiableSet(scopes);
    }
}
