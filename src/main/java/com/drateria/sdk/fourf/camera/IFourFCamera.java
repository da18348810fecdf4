/*
 * Declares the camera operations the library drives: attaching a preview container, opening,
 * finishing setup and closing the camera, starting and stopping preview frames, reporting focus,
 * field-of-view and resolution capabilities, choosing resolutions, and taking pictures with
 * automatic or fixed focus.
 */
package com.drateria.sdk.fourf.camera;

import com.drateria.sdk.support.ui.AspectRatioSafeFrameLayout;

/**
 * The camera as the FourF library drives it.
 */
public interface IFourFCamera {

    void setPreviewHolder(AspectRatioSafeFrameLayout previewHolder);

    void openCamera();

    void completeInit();

    void closeCamera();

    void startPreviewFrames();

    void stopPreviewFrames();

    void setExposureRegion(float x, float y, float width, float height);

    boolean getDistanceFromFocusCapable();

    boolean getDistanceFromFocusAccurate();

    float getMinimumFocusDistance();

    boolean getManualFocusCapable();

    boolean getAutoFocusReliable();

    float getFov();

    int[] getPreviewResolutionList();

    int[] getFullResolutionList();

    int getRotation();

    void setPreviewResolution(int width, int height);

    void setFullResolution(int width, int height);

    void takePicture();

    /**
     * Takes the focus distance in the same unit as requestPreviewFixedFocus below.
     */
    void takePictureFixedFocus(float focusDistance_cm);

    void requestPreviewFixedFocus(float focusDistance_cm);
}
