package com.drateria.sdk.fourf.camera;

/**
 * STAND-IN for the camera-to-library calls of the FourF native capture library (not part of
 * this project). No capture runs in the stand-in, so the frames have no consumer and are
 * dropped.
 */
public class FourFCameraIntegrationWrapper {

    public static void fatalError() {
    }

    public static void sendFullFrame(byte[] image, float focusDistanceCm) {
    }

    public static void processCamera2PreviewFrame(ImagePlane[] planes, float focusDistanceCm) {
    }

    public static void processCamera2FocusSweepFrame(ImagePlane[] planes, float focusDistanceCm) {
    }
}
