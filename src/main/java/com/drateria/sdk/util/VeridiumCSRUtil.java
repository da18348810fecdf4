/*
 * Loads the native library i1c once when the class initializes, then exposes two native methods
 * that return CSR and P12 data.
 */
package com.drateria.sdk.util;

public class VeridiumCSRUtil {


    static {
        System.loadLibrary("i1c");
    }

    public static native String[] generateCSR(String commonName, String tsEntryPointCertAlias, String userKeystorePassword);
    public static native String generateP12(String certData, String userKeystorePassword, String language);
}
