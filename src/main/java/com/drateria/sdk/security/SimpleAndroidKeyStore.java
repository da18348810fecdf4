/*
 * Creates, finds and inspects keys in the AndroidKeyStore provider by alias. The no-argument
 * factory returns KeyStoreImpl, which builds its keys with KeyGenParameterSpec and so needs API
 * 23; the factory taking a context returns the other implementation. KeyStoreImpl loads the key
 * store once in its constructor. It then uses that store for lookups and as the provider for its
 * generators.
 */
package com.drateria.sdk.security;

import android.content.Context;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyInfo;
import android.security.keystore.KeyProperties;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;

/**
 * Keys kept in the Android key store under an alias.
 */
public interface SimpleAndroidKeyStore {

    /**
     * True only when the key's KeyInfo reports secure hardware.
     */
    boolean isKeyInsideHardware(PrivateKey key);

    boolean isKeyInsideHardware(SecretKey key);

    SecretKey createSecretKey(String alias) throws NoSuchAlgorithmException, InvalidAlgorithmParameterException;

    KeyPair createKeyPair(String alias) throws NoSuchAlgorithmException, InvalidAlgorithmParameterException;

    Key getKey(String alias) throws UnrecoverableKeyException, NoSuchAlgorithmException, KeyStoreException;

    boolean containsAlias(String alias);

    /**
     * Factory methods, one for each implementation.
     */
    class Impl {

        /**
         * From API 23 the key store holds AES keys itself.
         */
        public static SimpleAndroidKeyStore newInstance() throws KeyStoreException, CertificateException, NoSuchAlgorithmException, IOException {
            return new KeyStoreImpl();
        }

        /**
         * Before API 23 AES keys are wrapped with an RSA key pair of the key store.
         */
        public static SimpleAndroidKeyStore newInstance(Context context) throws KeyStoreException, CertificateException, NoSuchAlgorithmException, IOException {
            return new SimpleAndroidKeyStoreKImpl(context);
        }
    }

    class KeyStoreImpl implements SimpleAndroidKeyStore {

        private final KeyStore mKeyStore;

        /**
         * Opening can fail with any of the checked exceptions listed, and the constructor passes
         * them to the caller.
         */
        KeyStoreImpl() throws KeyStoreException, CertificateException, NoSuchAlgorithmException, IOException {
            mKeyStore = KeyStore.getInstance("AndroidKeyStore");
            mKeyStore.load(null);
        }

        @Override
        public boolean isKeyInsideHardware(PrivateKey key) {
            try {
                // A key factory from AndroidKeyStore is needed to turn a key-store key into
                // KeyInfo; the key's algorithm name, such as "RSA", selects it.
                KeyFactory factory = KeyFactory.getInstance(key.getAlgorithm(), "AndroidKeyStore");
                // The version test comes first, so KeyInfo, added in API 23, is never requested
                // below it, where the result is false; lookup failures also give false.
                return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && factory.getKeySpec(key, KeyInfo.class).isInsideSecureHardware();
            } catch (NoSuchAlgorithmException | NoSuchProviderException | InvalidKeySpecException e) {
                return false;
            }
        }

        @Override
        public boolean isKeyInsideHardware(SecretKey key) {
            try {
                SecretKeyFactory factory = SecretKeyFactory.getInstance(key.getAlgorithm(), "AndroidKeyStore");
                // SecretKeyFactory.getKeySpec returns a KeySpec, hence the cast to KeyInfo.
                return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ((KeyInfo) factory.getKeySpec(key, KeyInfo.class)).isInsideSecureHardware();
            } catch (NoSuchAlgorithmException | NoSuchProviderException | InvalidKeySpecException e) {
                return false;
            }
        }

        @Override
        public SecretKey createSecretKey(String alias) throws NoSuchAlgorithmException, InvalidAlgorithmParameterException {
            // Uses the loaded store's provider, so the key is generated inside the key store and
            // saved under the alias.
            KeyGenerator generator = KeyGenerator.getInstance("AES", mKeyStore.getProvider());
            // No key size is set, so the provider's default applies; GCM mode with no padding.
            generator.init(new KeyGenParameterSpec.Builder(alias,
                    KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                    .build());
            return generator.generateKey();
        }

        @Override
        public KeyPair createKeyPair(String alias) throws NoSuchAlgorithmException, InvalidAlgorithmParameterException {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA", mKeyStore.getProvider());
            // A signing pair that uses SHA-256 digests and PKCS#1 padding; only sign and verify
            // are permitted, so the pair cannot encrypt.
            generator.initialize(new KeyGenParameterSpec.Builder(alias,
                    KeyProperties.PURPOSE_SIGN | KeyProperties.PURPOSE_VERIFY)
                    .setDigests(KeyProperties.DIGEST_SHA256)
                    .setSignaturePaddings(KeyProperties.SIGNATURE_PADDING_RSA_PKCS1)
                    .build());
            return generator.generateKeyPair();
        }

        @Override
        public Key getKey(String alias) throws UnrecoverableKeyException, NoSuchAlgorithmException, KeyStoreException {
            // The Android key store takes no password, and an alias with no key gives null.
            return mKeyStore.getKey(alias, null);
        }

        @Override
        public boolean containsAlias(String alias) {
            try {
                // A key store error reads as the alias being absent.
                return mKeyStore.containsAlias(alias);
            } catch (KeyStoreException e) {
                return false;
            }
        }
    }
}
