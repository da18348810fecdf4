package com.zenvonix.faceoff.fingerprint;

/**
 * Declared by FingerprintConfig.Builder.build().
 */
public class LivenessNotSupportedException extends Exception {
}
