/*
 * Contract between the capture library and the screen that shows the capture. Its nested enums
 * name the capture modes, the print to capture, the live hints, the instructions that block until
 * the user answers, the user's possible answers and the reasons a capture ends. The methods report
 * processing and picture-taking phases, whether the image was accepted, live regions with a meter
 * value, and the UI setup for a mode, print and guide rectangle. The preview holder, the ready
 * listener and dismiss are the three members that FourFUIWrapper forwards to; every other call
 * goes straight to an implementation of this interface.
 */
package com.drateria.sdk.fourf;

import android.graphics.RectF;

import com.drateria.sdk.support.ui.AspectRatioSafeFrameLayout;

/**
 * The capture screen as the FourF library drives it.
 */
public interface FourFUIInterface {

    enum captureMode {
        Hand,
        AgentHand,
        Thumb,
        Finger
    }

    /**
     * Each constant carries its hand as a flag: all six LEFT names pass true and all six RIGHT
     * names pass false, so HAND_LEFT.isLeftHand() is true and LITTLE_RIGHT.isLeftHand() is false.
     */
    enum printToCapture {
        HAND_LEFT(true),
        HAND_RIGHT(false),
        THUMB_LEFT(true),
        THUMB_RIGHT(false),
        INDEX_LEFT(true),
        INDEX_RIGHT(false),
        MIDDLE_LEFT(true),
        MIDDLE_RIGHT(false),
        RING_LEFT(true),
        RING_RIGHT(false),
        LITTLE_LEFT(true),
        LITTLE_RIGHT(false);

        private final boolean leftHand;

        printToCapture(boolean leftHand) {
            this.leftHand = leftHand;
        }

        public boolean isLeftHand() {
            return leftHand;
        }
    }

    enum uiInstruction {
        Yes,
        Wait,
        InvalidROIS,
        FingersTooFarApart,
        WrongHand,
        RoiTooBig,
        RoiTooSmall,
        FingersFarLeft,
        FingersFarRight,
        FingersHigh,
        FingersLow,
        FingersHoldApart,
        ImageRequestedWaiting,
        OutOfFocus
    }

    enum blockingUIInstruction {
        DISPLAY_HELP,
        SWITCH_CAPTURE_TARGET,
        INTERNAL_MISMATCH,
        ENROLLMENT_STEP2_OF_2,
        ENROLLMENT_STEP2_OF_3,
        ENROLLMENT_STEP3_OF_3
    }

    enum UserAction {
        NEXT,
        CANCEL
    }

    enum FourFFinishReason {
        SUCCESS_ENROLL,
        SUCCESS_AUTHENTICATE,
        SUCCESS_EXPORT,
        FAIL_ENROLL,
        FAIL_AUTHENTICATE,
        FAIL_LIVENESS,
        INTERNAL_MISMATCH,
        SWITCH_CAPTURE_TARGET,
        TIMEOUT,
        CANCEL,
        ERROR
    }

    void handleUIInstruction(uiInstruction instruction);

    void handleBlockingUIInstruction(blockingUIInstruction instruction);

    /**
     * Each rectangle in the array is one region drawn on the preview; the float goes along in the
     * same call, so regions and meter arrive together.
     */
    void displayRealTimeInformation(RectF[] rois, float meterStatus);

    void onProcessingStart();

    void onProcessingStop();

    void onTakePictureStart();

    void onTakePictureStop();

    void onImageAcceptance();

    void onImageRejection();

    void setShowInstructionScreen(boolean shouldShowInstructionScreen);

    void configureUI(captureMode mode, printToCapture print, RectF guide, boolean showSwitchHand);

    void setPreviewResolution(int width, int height);

    AspectRatioSafeFrameLayout getPreviewHolder();

    void onReady(onFourFFragmentReadyListener listener);

    void dismiss(FourFFinishReason reason);
}
