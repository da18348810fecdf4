/*
 * Each public constructor fills one field and leaves the other two null. Callers find the
 * operation that was set by testing the getters for null, as PlatformBiometricAuthenticator does.
 */
package com.drateria.sdk.core.biometric;

import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.Mac;

/**
 * The crypto operation that a successful authentication unlocks: one of a signature, a cipher
 * or a MAC.
 */
public class CryptoObject {

    private final Signature signature;
    private final Cipher cipher;
    private final Mac mac;

    public CryptoObject(Signature signature) {
        this(signature, null, null);
    }

    public CryptoObject(Cipher cipher) {
        this(null, cipher, null);
    }

    public CryptoObject(Mac mac) {
        this(null, null, mac);
    }

    /**
     * Private, so no instance can be built holding more than one operation.
     */
    private CryptoObject(Signature signature, Cipher cipher, Mac mac) {
        this.signature = signature;
        this.cipher = cipher;
        this.mac = mac;
    }

    public Signature getSignature() {
        return signature;
    }

    public Cipher getCipher() {
        return cipher;
    }

    public Mac getMac() {
        return mac;
    }
}
