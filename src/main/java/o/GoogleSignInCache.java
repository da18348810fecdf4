/*
 * Process-wide cache of the default account and its options, loaded from SignInStorage once, when
 * the single instance is built. Saving and clearing change storage first and then the in-memory
 * fields, under the instance lock, so the account and options pair changes together.
 */
package o;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class GoogleSignInCache {
    private static GoogleSignInCache instance;
    /**
     * Both fields are null after clear() until the next save.
     */
    GoogleSignInAccount account;
    GoogleSignInOptions options;
    final SignInStorage storage;

    private GoogleSignInCache(Context context) {
        this.storage = SignInStorage.getInstance(context);
        this.account = this.storage.getSavedDefaultAccount();
        this.options = this.storage.getSavedDefaultOptions();
    }

    /**
     * Creates the instance lazily, so the context of the first caller is the only one ever kept.
     */
    private static GoogleSignInCache createInstance(Context context) {
        GoogleSignInCache googleSignInCache;
        synchronized (GoogleSignInCache.class) {
            if (instance == null) {
                instance = new GoogleSignInCache(context);
            }
            googleSignInCache = instance;
        }
        return googleSignInCache;
    }

    /**
     * Passes the application context so the singleton does not hold an Activity. The nested lock
     * on the class is reentrant.
     */
    public static GoogleSignInCache getInstance(Context context) {
        GoogleSignInCache createInstance;
        synchronized (GoogleSignInCache.class) {
            createInstance = createInstance(context.getApplicationContext());
        }
        return createInstance;
    }

    public final void saveDefaultAccount(GoogleSignInOptions googleSignInOptions, GoogleSignInAccount googleSignInAccount) {
        synchronized (this) {
            // Storage is written before the fields, so if it throws, the cached values stay
            // unchanged.
            this.storage.saveDefaultAccount(googleSignInAccount, googleSignInOptions);
            this.account = googleSignInAccount;
            this.options = googleSignInOptions;
        }
    }

    public final void clear() {
        synchronized (this) {
            this.storage.clear();
            this.account = null;
            this.options = null;
        }
    }
}
