/*
 * Stores, restores and clears one set of biometric templates, each a byte array.
 */
package com.drateria.sdk.model.biometrics.persistence;

import java.io.IOException;

public interface ITemplatesStorage {

    boolean isEnrolled();

    void store(byte[][] templateData) throws IOException;

    byte[][] restore() throws IOException;

    void clear() throws IOException;
}
