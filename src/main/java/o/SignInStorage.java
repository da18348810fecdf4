/*
 * Wraps Play services' sign-in Storage for a context and passes each read, save and clear straight
 * through. Callers therefore handle the saved default account and its options together.
 */
package o;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.Storage;

/**
 * The stored default sign-in account and options behind GoogleSignInCache; Play services' own
 * Storage keeps them.
 */
public final class SignInStorage {
    private final Storage storage;

    private SignInStorage(Storage storage) {
        this.storage = storage;
    }

    /**
     * Each call makes a new wrapper; what is kept lives in the Storage that Storage.getInstance
     * returns.
     */
    public static SignInStorage getInstance(Context context) {
        return new SignInStorage(Storage.getInstance(context));
    }

    public GoogleSignInAccount getSavedDefaultAccount() {
        return this.storage.getSavedDefaultGoogleSignInAccount();
    }

    public GoogleSignInOptions getSavedDefaultOptions() {
        return this.storage.getSavedDefaultGoogleSignInOptions();
    }

    /**
     * The account and options are saved in one call and read back separately by the two getters.
     */
    public void saveDefaultAccount(GoogleSignInAccount account, GoogleSignInOptions options) {
        this.storage.saveDefaultGoogleSignInAccount(account, options);
    }

    /**
     * Removes whatever Storage holds, which the two getters read.
     */
    public void clear() {
        this.storage.clear();
    }
}
