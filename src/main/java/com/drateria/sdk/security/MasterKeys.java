/*
 * Builds specs for an AES-GCM key or an RSA key pair, and creates the key in the AndroidKeyStore
 * provider only when its alias is absent, so repeated calls reuse one key. getOrCreate accepts
 * only the two spec types built here. Only the alias decides whether a key exists; the spec's
 * other parameters are not compared.
 */
package com.drateria.sdk.security;

import android.content.Context;
import android.security.KeyPairGeneratorSpec;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.io.IOException;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Calendar;

import javax.crypto.KeyGenerator;
import javax.security.auth.x500.X500Principal;

/**
 * Master keys of the secure preferences, created once in the Android key store.
 */
public class MasterKeys {

    public static KeyGenParameterSpec createAESGCMSpec(String alias) {
        // A 256-bit AES key for encryption and decryption in GCM mode, which takes no padding.
        return new KeyGenParameterSpec.Builder(alias,
                KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .setKeySize(256)
                .build();
    }

    public static KeyPairGeneratorSpec createRSAMasterKeySpec(Context context, String alias) {
        // The certificate is valid from now until 100 years on; build needs the subject, serial
        // number and both dates to be set.
        Calendar start = Calendar.getInstance();
        Calendar end = Calendar.getInstance();
        end.add(Calendar.YEAR, 100);
        return new KeyPairGeneratorSpec.Builder(context)
                .setAlias(alias)
                .setSubject(new X500Principal("CN=" + alias))
                .setSerialNumber(BigInteger.ONE)
                .setStartDate(start.getTime())
                .setEndDate(end.getTime())
                .build();
    }

    /**
     * Creates the key of the spec unless its alias is already in the key store, and returns the
     * alias.
     */
    public static String getOrCreate(AlgorithmParameterSpec spec) throws GeneralSecurityException, IOException {
        // Any other spec type fails this cast with a ClassCastException.
        String alias = spec instanceof KeyGenParameterSpec
                ? ((KeyGenParameterSpec) spec).getKeystoreAlias()
                : ((KeyPairGeneratorSpec) spec).getKeystoreAlias();
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        // The Android key store is opened with load(null); it takes no stream or password.
        keyStore.load(null);
        // A key already under this alias is kept even if its parameters differ from the spec.
        if (!keyStore.containsAlias(alias)) {
            if (spec instanceof KeyGenParameterSpec) {
                KeyGenerator generator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
                generator.init(spec);
                generator.generateKey();
            } else {
                KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore");
                // KeyPairGeneratorSpec is the pre-API-23 way to create an RSA pair inside the key
                // store.
                generator.initialize(spec);
                generator.generateKeyPair();
            }
        }
        return alias;
    }
}
