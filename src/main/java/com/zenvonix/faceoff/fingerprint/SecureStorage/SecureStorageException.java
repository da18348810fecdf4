package com.zenvonix.faceoff.fingerprint.SecureStorage;

/**
 * A value could not be stored.
 */
public class SecureStorageException extends Exception {
}
