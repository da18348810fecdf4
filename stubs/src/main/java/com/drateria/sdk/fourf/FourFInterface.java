package com.drateria.sdk.fourf;

/**
 * STAND-IN for the Java side of the FourF native capture library (not part of this project):
 * the version reported by the stand-in.
 */
public class FourFInterface {

    public static final String PUBLIC_VERSION = "stand-in";
}
