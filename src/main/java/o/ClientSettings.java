/*
 * Holds the settings a Play services API client is built with: account, scopes, optional API
 * settings, client id, app name and sign-in settings. The constructor turns null inputs into an
 * empty set, an empty map or SignInSettings.DEFAULT, and computes allScopes once as the union of
 * the base scopes and every optional API's scopes. Builder fills account, scopes, app name and
 * client id, and its build always passes no optional APIs and the default sign-in settings.
 */
package o;

import android.accounts.Account;
import android.view.View;

import com.google.android.gms.common.api.Scope;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

public final class ClientSettings {
    
    @Nullable
    public final Account account;

    private final Set scopes;

    public final Map optionalApiSettings;

    @Nullable
    private final View view;

    private final int flags;

    public final String clientId;

    private final String appName;

    public final SignInSettings signInSettings;

    /**
     * sessionId is the only field that can change after construction.
     */
    public Integer sessionId;

    private final Set allScopes;

    public ClientSettings(@Nullable Account account1, Set set, Map map, int i, @Nullable View view, String s, String s1, @Nullable SignInSettings signIn) {
        account = account1;
        Set initialScopes;
        if (set == null) {
            initialScopes = Collections.emptySet();
        } else {
            // The base scopes are wrapped read-only, so callers of getScopes cannot change them
            // through the returned set.
            initialScopes = Collections.unmodifiableSet(set);
        }
        scopes = initialScopes;
        Map extensionMap;
        if (map == null) {
            extensionMap = Collections.emptyMap();
        } else {
            extensionMap = map;
        }
        optionalApiSettings = extensionMap;
        this.view = null;
        flags = 0;
        clientId = s;
        appName = s1;
        SignInSettings signIn1;
        if (signIn == null) {
            signIn1 = SignInSettings.DEFAULT;
        } else {
            signIn1 = signIn;
        }
        signInSettings = signIn1;
        // allScopes is fixed here: base {A} with optional APIs holding {B} and {A, C} gives {A, B,
        // C}, the HashSet dropping the duplicate.
        Set combined = new HashSet(scopes);
        // Every value of the optional API map must be a ScopedApi, or this loop throws
        // ClassCastException.
        for (ScopedApi api : (Collection<ScopedApi>) optionalApiSettings.values()) {
            combined.addAll(api.scopes);
        }
        allScopes = Collections.unmodifiableSet(combined);
    }

    public final void setSessionId(Integer c) {
        this.sessionId = c;
    }

    public final Map getOptionalApis() {
        return optionalApiSettings;
    }

    public final String getAppName() {
        return appName;
    }

    public final SignInSettings getSignInOptions() {
        return signInSettings;
    }

    public final Set<Scope> getScopes() {
        return scopes;
    }

    public final Set<Scope> getAllScopes() {
        return allScopes;
    }

    public final Account getAccount() {
        return account;
    }

    public static final class Builder {
        
        @Nullable
        private Account account;
        
        /**
         * Created only on the first addScopes call, so build passes null when none were added and
         * the constructor then uses an empty set.
         */
        private CompactSet scopes;
        private final SignInSettings signInSettings;
        private String appName;

        private String clientId;

        public final Builder setAppName(String s) {
            appName = s;
            return this;
        }
        
        public final Builder setAccount(@Nullable Account account) {
            this.account = account;
            return this;
        }

        public final Builder addScopes(Collection collection) {
            if (scopes == null) {
                scopes = new CompactSet();
            }
            scopes.addAll(collection);
            return this;
        }
        
        public final Builder setClientId(String s) {
            clientId = s;
            return this;
        }

        public Builder() {
            signInSettings = SignInSettings.DEFAULT;
        }

        public final ClientSettings build() {
            return new ClientSettings(account, scopes, null, 0, null, clientId, appName, signInSettings);
        }
    }
}
