/*
 * Stores AES secret keys so they can be recovered later without being saved in plain form. Each
 * new AES key is wrapped with RSA PKCS#1, using the public half of an RSA pair that is generated
 * inside the Android key store under the same alias. The Base64 result is saved in a private
 * SharedPreferences file. Preferences entries are keyed by a SHA-256 hash of the alias, while the
 * key store entry uses the alias itself, so an alias is usable only when both exist. getKey
 * reverses the path: it reads the wrapped string, fetches the RSA private key from the key store
 * and unwraps.
 */
package com.drateria.sdk.security;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.KeyPairGeneratorSpec;
import android.util.Base64;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.security.auth.x500.X500Principal;

class SimpleAndroidKeyStoreKImpl implements SimpleAndroidKeyStore {

    private static final String SECRET_KEYS_STORE_FILENAME = "com.drateria.sdk.secret-keys-vault";
    private static final String RSA_TRANSFORMATION_MODE = "RSA/ECB/PKCS1Padding";
    private static final int BASE64_FLAGS = Base64.NO_WRAP;

    private final KeyStore mKeyStore;
    private final Context mContext;
    private final SharedPreferences mPreferences;

    SimpleAndroidKeyStoreKImpl(Context context) throws KeyStoreException, CertificateException, NoSuchAlgorithmException, IOException {
        // load(null) is required before a KeyStore can be queried; AndroidKeyStore takes no stream
        // or password.
        this.mKeyStore = KeyStore.getInstance("AndroidKeyStore");
        mKeyStore.load(null);
        mContext = context;
        mPreferences = context.getSharedPreferences(SECRET_KEYS_STORE_FILENAME, Context.MODE_PRIVATE);
    }

    @Override
    public boolean isKeyInsideHardware(PrivateKey key) {
        return false;
    }

    @Override
    public boolean isKeyInsideHardware(SecretKey key) {
        return false;
    }

    @Override
    public SecretKey createSecretKey(String alias) throws NoSuchAlgorithmException, InvalidAlgorithmParameterException {
        // The AES key is generated in process memory with the provider's default size; only its
        // wrapped form is persisted, and the plain key is returned to the caller.
        KeyGenerator aesKeyGen = KeyGenerator.getInstance("AES");
        SecretKey aesKey = aesKeyGen.generateKey();

        // The RSA certificate is valid from now until 100 years later, and every certificate made
        // here gets serial number 1 and subject CN=<alias>.
        Calendar cal = new GregorianCalendar();
        Calendar end = new GregorianCalendar();
        end.add(Calendar.YEAR, 100);

        KeyPairGeneratorSpec spec = new KeyPairGeneratorSpec.Builder(mContext)
                .setAlias(alias)
                .setSerialNumber(BigInteger.ONE)
                .setSubject(new X500Principal("CN=" + alias))
                .setStartDate(cal.getTime())
                .setEndDate(end.getTime())
                .build();

        // Using the key store's provider places the RSA pair inside AndroidKeyStore under the
        // alias, so the private key stays there; the public key is used right away to wrap the AES
        // key.
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA", mKeyStore.getProvider());
        generator.initialize(spec);

        KeyPair certKeyPair = generator.generateKeyPair();
        try {
            // apply() writes asynchronously; wrapping and encoding failures are rethrown as
            // InvalidAlgorithmParameterException to fit the declared exceptions.
            mPreferences.edit().putString(hashPreferenceKey(alias), wrap(aesKey, certKeyPair.getPublic())).apply();
        } catch (NoSuchPaddingException | InvalidKeyException | IllegalBlockSizeException | UnsupportedEncodingException e) {
            throw new InvalidAlgorithmParameterException(e);
        }

        return aesKey;
    }

    @Override
    public KeyPair createKeyPair(String alias) throws NoSuchAlgorithmException, InvalidAlgorithmParameterException {
        throw new UnsupportedOperationException("Not implemented");
    }

    @Override
    public Key getKey(String alias) throws UnrecoverableKeyException, NoSuchAlgorithmException, KeyStoreException {
        try {
            // A missing preferences entry means no key was created for this alias, and null is
            // returned without touching the key store.
            String wrappedString = mPreferences.getString(hashPreferenceKey(alias), null);
            if (wrappedString != null) {
                // The RSA private key is looked up by the plain alias with no password; unwrap
                // failures surface as UnrecoverableKeyException carrying only the message.
                PrivateKey privateKey = (PrivateKey) mKeyStore.getKey(alias, null);

                return unwrapKey(wrappedString, privateKey);
            } else {
                return null;
            }
        } catch (NoSuchPaddingException | InvalidKeyException | UnsupportedEncodingException e) {
            throw new UnrecoverableKeyException(e.getMessage());
        }
    }

    @Override
    public boolean containsAlias(String alias) {
        try {
            // Both stores must hold the alias, and any exception during the lookup is treated as
            // absent.
            return mPreferences.contains(hashPreferenceKey(alias)) && mKeyStore.containsAlias(alias);
        } catch (UnsupportedEncodingException | NoSuchAlgorithmException | KeyStoreException e) {
            return false;
        }
    }

    private String wrap(SecretKey key, PublicKey rsaPublicKey) throws NoSuchPaddingException, NoSuchAlgorithmException, InvalidKeyException, IllegalBlockSizeException {
        // The wrapped output is as long as the RSA modulus, e.g. 256 bytes for a 2048-bit key,
        // which NO_WRAP Base64 turns into one 344-character line (86 groups of 4).
        Cipher cipher = Cipher.getInstance(RSA_TRANSFORMATION_MODE);
        cipher.init(Cipher.WRAP_MODE, rsaPublicKey);
        byte[] wrappedKey = cipher.wrap(key);
        byte[] encoded = Base64.encode(wrappedKey, BASE64_FLAGS);
        return new String(encoded);
    }

    private SecretKey unwrapKey(String encodedWrappedKey, PrivateKey rsaPrivateKey) throws InvalidKeyException, NoSuchPaddingException, NoSuchAlgorithmException {
        // Must use the same Base64 flags and transformation as wrap so the stored string
        // round-trips; the result is typed as an AES secret key.
        byte[] bytes = Base64.decode(encodedWrappedKey, BASE64_FLAGS);
        Cipher cipher = Cipher.getInstance(RSA_TRANSFORMATION_MODE);
        cipher.init(Cipher.UNWRAP_MODE, rsaPrivateKey);
        return (SecretKey) cipher.unwrap(bytes, "AES", Cipher.SECRET_KEY);
    }

    private String hashPreferenceKey(String alias) throws UnsupportedEncodingException, NoSuchAlgorithmException {
        // Hashing keeps the alias out of the preferences file and gives a fixed-length key: 32
        // digest bytes become 44 Base64 characters (11 groups of 4, ending in one '=').
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        byte[] data = alias.getBytes("UTF-8");
        digest.update(data, 0, data.length);
        final byte[] encodedDigest = digest.digest();
        return Base64.encodeToString(encodedDigest, BASE64_FLAGS);
    }

}
