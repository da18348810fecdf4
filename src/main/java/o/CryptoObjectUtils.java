/*
 * Converts AndroidX biometric crypto objects into platform BiometricPrompt.CryptoObject instances,
 * and creates a throwaway AES cipher object backed by the Android keystore. Conversion goes
 * through small static helper classes that wrap the platform constructors, so the identity
 * credential type, which exists only from API 30, is touched only behind a version check.
 * createFakeCryptoObject builds a key spec, generates a key under a fixed alias, reads the key
 * back from the keystore and initializes a cipher with it.
 */
package o;

import android.hardware.biometrics.BiometricPrompt;
import android.os.Build;
import android.security.identity.IdentityCredential;
import android.security.keystore.KeyGenParameterSpec;
import android.util.Log;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.Signature;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

public final class CryptoObjectUtils {

    /**
     * Thin wrappers over the platform CryptoObject constructors and getters for the cipher,
     * signature and MAC types.
     */
    static class CryptoObjectHelper {
        static BiometricPrompt.CryptoObject ofCipher(Cipher cipher) {
            return new BiometricPrompt.CryptoObject(cipher);
        }

        static BiometricPrompt.CryptoObject ofSignature(Signature signature) {
            return new BiometricPrompt.CryptoObject(signature);
        }

        static BiometricPrompt.CryptoObject ofMac(Mac mac) {
            return new BiometricPrompt.CryptoObject(mac);
        }

        static Cipher getCipher(BiometricPrompt.CryptoObject cryptoObject) {
            return cryptoObject.getCipher();
        }

        static Signature getSignature(BiometricPrompt.CryptoObject cryptoObject) {
            return cryptoObject.getSignature();
        }

        static Mac getMac(BiometricPrompt.CryptoObject cryptoObject) {
            return cryptoObject.getMac();
        }
    }

    /**
     * Kept apart because IdentityCredential exists only from API 30; toCryptoObject calls it only
     * after its SDK_INT check.
     */
    static class IdentityCredentialHelper {
        static BiometricPrompt.CryptoObject ofCredential(IdentityCredential credential) {
            return new BiometricPrompt.CryptoObject(credential);
        }

        static IdentityCredential getIdentityCredential(BiometricPrompt.CryptoObject cryptoObject) {
            return cryptoObject.getIdentityCredential();
        }
    }

    /**
     * Checks the cipher, then the signature, then the MAC, then the identity credential, and wraps
     * the first non-null one. A null input, or an object holding none of them, yields null. For
     * example, an object built around a Mac alone reaches the third check and becomes a Mac-backed
     * platform object.
     */
    static BiometricPrompt.CryptoObject toCryptoObject(androidx.biometric.BiometricPrompt.CryptoObject cryptoObject) {
        if (cryptoObject == null) {
            return null;
        }
        Cipher cipher = cryptoObject.getCipher();
        if (cipher != null) {
            return CryptoObjectHelper.ofCipher(cipher);
        }
        Signature signature = cryptoObject.getSignature();
        if (signature != null) {
            return CryptoObjectHelper.ofSignature(signature);
        }
        Mac mac = cryptoObject.getMac();
        if (mac != null) {
            return CryptoObjectHelper.ofMac(mac);
        }
        // Below API 30 an identity-credential object cannot be converted and falls through to
        // null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            IdentityCredential identityCredential = cryptoObject.getIdentityCredential();
            if (identityCredential != null) {
                return IdentityCredentialHelper.ofCredential(identityCredential);
            }
        }
        return null;
    }

    /**
     * The spec fixes CBC and PKCS7 padding so that the key matches the AES/CBC/PKCS7Padding
     * transformation used below.
     */
    static class KeyGenHelper {
        static KeyGenParameterSpec.Builder createBuilder(String keystoreAlias, int purposes) {
            return new KeyGenParameterSpec.Builder(keystoreAlias, purposes);
        }

        static void setBlockMode(KeyGenParameterSpec.Builder builder) {
            builder.setBlockModes("CBC");
        }

        static void setEncryptionPadding(KeyGenParameterSpec.Builder builder) {
            builder.setEncryptionPaddings("PKCS7Padding");
        }

        static KeyGenParameterSpec buildSpec(KeyGenParameterSpec.Builder builder) {
            return builder.build();
        }

        static void initGenerator(KeyGenerator keyGenerator, KeyGenParameterSpec keySpec) throws InvalidAlgorithmParameterException {
            keyGenerator.init(keySpec);
        }
    }

    public static androidx.biometric.BiometricPrompt.CryptoObject createFakeCryptoObject() {
        try {
            KeyStore keystore = KeyStore.getInstance("AndroidKeyStore");
            // A KeyStore must be loaded before getKey is called; the Android keystore is loaded
            // without an input stream, hence null.
            keystore.load(null);
            // purposes 3 = encrypt | decrypt
            KeyGenParameterSpec.Builder builder = KeyGenHelper.createBuilder("androidxBiometric", 3);
            KeyGenHelper.setBlockMode(builder);
            KeyGenHelper.setEncryptionPadding(builder);
            KeyGenerator generator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
            KeyGenHelper.initGenerator(generator, KeyGenHelper.buildSpec(builder));
            generator.generateKey();
            // Reads the key back by the same alias it was generated under, with no password.
            SecretKey key = (SecretKey) keystore.getKey("androidxBiometric", null);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            // Mode 1 is Cipher.ENCRYPT_MODE; the cipher is only initialized here and is not used
            // to encrypt any data.
            cipher.init(1, key);
            return new androidx.biometric.BiometricPrompt.CryptoObject(cipher);
        } catch (NoSuchPaddingException | NoSuchAlgorithmException | CertificateException | KeyStoreException | InvalidKeyException | InvalidAlgorithmParameterException | UnrecoverableKeyException | IOException | NoSuchProviderException e) {
            // Any keystore, provider or cipher failure is logged and turned into a null result, so
            // callers must handle null.
            Log.w("CryptoObjectUtils", "Failed to create fake crypto object.", e);
            return null;
        }
    }
}
