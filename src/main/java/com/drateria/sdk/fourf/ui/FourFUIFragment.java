/*
 * Runs the on-screen side of a fingerprint capture. It inflates the camera layout, styles it from
 * FaceoffCustomization, and answers calls from the capture engine through FourFUIInterface.
 * configureUI records the hand or digit to capture, points the "chosen" meter fields at one side,
 * and scales and places the finger guide over the preview. After that, handleUIInstruction and
 * displayRealTimeInformation update the message, the meter arrow and the finger regions.
 * Processing, focus and retry feedback are posted through mainHandler, while blocking dialogs and
 * dismiss either answer through FourFUIIntegrationWrapper or close the activity through
 * FourFUIFinish.
 */
package com.drateria.sdk.fourf.ui;

import androidx.fragment.app.Fragment;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drateria.sdk.fourf.FourFUIIntegrationWrapper;
import com.drateria.sdk.fourf.FourFUIInterface;
import com.drateria.sdk.fourf.SupportDefinition;
import com.drateria.sdk.fourf.UICustomization;
import com.drateria.sdk.fourf.onFourFFragmentReadyListener;
import com.drateria.sdk.support.ui.AspectRatioSafeFrameLayout;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.content.ContextCompat;
import o.setDynamicLinkDomain;

/**
 * Implements both the engine-facing FourFUIInterface and SurfaceHolder.Callback, so the same
 * instance owns the transparent overlay surface that it draws finger regions on.
 */
public class FourFUIFragment extends Fragment implements FourFUIInterface, SurfaceHolder.Callback {
    private static final String LOGTAG = "FourFUIFragment";

    // View references
    private SurfaceHolder roisSurfaceHolder = null;
    /**
     * Holds the camera preview. getPreviewHolder hands it out, and configureUI scales it so the
     * target region fills at least a minimum share of the preview height.
     */
    private AspectRatioSafeFrameLayout cameraLayout;
    /**
     * Starts visible over the capture screen. The first configureUI hides it unless the
     * instruction screen was requested, and showInstructionDialog also hides it when no context is
     * available to build the dialog.
     */
    public RelativeLayout screen_overlay;
    private TextView instruction_text, top_text, tv_handInfo;
    /**
     * The Left and Right labels belong to the two meters. The Chosen fields are aliases that
     * setMeter reassigns, so handleUIInstruction can highlight labels on the active side without
     * checking which hand is in use.
     */
    protected TextView tv_tooFarLeft, tv_tooCloseLeft, tv_tooFarRight, tv_tooCloseRight, tv_tooFarChosen, tv_tooCloseChosen;
    /**
     * rl_meterChosen is the meter whose height scales the arrow offset in
     * displayRealTimeInformation, and the one setMeter makes visible.
     */
    protected RelativeLayout rl_meterLeft, rl_meterRight, rl_meterChosen;
    protected Button iv_close;
    private ImageView iv_focus_icon;
    /**
     * iv_arrowChosen points at iv_arrowLeft or iv_arrowRight. iv_img_finger_hint is the guide
     * image that configureUI scales and moves. iv_indicator shows the expected digit or gesture
     * and is mirrored for the right hand.
     */
    protected ImageView iv_arrowLeft, iv_arrowRight, iv_arrowChosen, iv_img_finger_hint, iv_indicator;
    private ImageView rl_top_image;
    protected TextView tv_indicator;
    /**
     * Built once in setupProcessingDialog and shown or hidden by onProcessingStart and
     * onProcessingStop. FourFUIFinish dismisses it before finishing the activity.
     */
    private Dialog processing_dialog;
    /**
     * Built once by setupRetryDialog. onImageRejection shows it for 1.5 seconds.
     */
    protected Dialog retry_dialog;
    /**
     * Tapping it only forwards a switch-hand request to the wrapper. configureUI decides whether
     * it is visible.
     */
    protected LayoutSwitchHand l_switch_hand;
    private RelativeLayout rl_topBar, rl_handInfo;


    // Processing and animation
    private ValueAnimator processing_animator = ValueAnimator.ofFloat(0f, 1f);
    /**
     * Rotation in degrees applied to the box of every message dialog built by
     * handleBlockingUIInstruction and dismiss. It stays 0 unless something assigns it.
     */
    protected float dialog_orientation = 0f;
    /**
     * Pulses the focus icon's scale between half and full size while a picture is being taken.
     */
    private ValueAnimator focus_animator = ValueAnimator.ofFloat(0.5f, 1f);

    // Other fields
    private volatile boolean surfaceAvailable = false;
    /**
     * True only while the last instruction was Yes or Wait. The region drawing uses it to choose
     * green over red.
     */
    private boolean shouldStayStill = false;

    /**
     * Bound to the main looper in initView. The processing, picture, acceptance and rejection
     * callbacks post their view work to it.
     */
    private Handler mainHandler;

    /**
     * Net count of onProcessingStart calls minus onProcessingStop calls. The dialog is dismissed
     * only when the delayed check sees zero or less, so overlapping processing phases share one
     * dialog.
     */
    private int processing_counter = 0;
    /**
     * Stops a second show from being posted while the processing dialog is already up. Only the
     * delayed stop task resets it.
     */
    private boolean showing_processing = false;
    /**
     * Read on the first configureUI only, to choose between requesting help and hiding the
     * overlay.
     */
    private boolean shouldShowInstructionScreen = false;
    protected captureMode mCaptureMode;
    /**
     * Defaults to the left hand until configureUI supplies the real target. handleUIInstruction
     * reads its hand to mirror the indicator.
     */
    protected printToCapture print_to_capture = printToCapture.HAND_LEFT;
    public boolean usingRightHand;
    private onFourFFragmentReadyListener listener;
    /**
     * Makes the instruction-screen decision in configureUI happen once per fragment instance.
     */
    private boolean isConfigureFirstTime = true;

    public FourFUIFragment() {
        //default constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only inflates here. Finding and styling the views happens in initView, which
        // onViewCreated calls.
        return inflater.inflate(R.layout.drateria_fourf_capture_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are looked up before the listener is told the fragment is ready, so any interface
        // call made from onFourFFragmentReady finds the fields set.
        initView(view);
        if (listener != null) {
            listener.onFourFFragmentReady();
        }

    }

    protected void initView(View view) {

        // Posts from the callbacks below run on the UI thread through this handler. getContext()
        // must be non-null at this point, which holds while the fragment's view is being created.
        mainHandler = new Handler(getContext().getMainLooper());

        cameraLayout = view.findViewById(R.id.camera_preview);

        // Find views
        instruction_text = view.findViewById(R.id.tv_placeYourFingers);
        iv_arrowLeft = view.findViewById(R.id.iv_arrowLeft);
        rl_meterLeft = view.findViewById(R.id.rl_meterLeft);
        tv_tooFarLeft = view.findViewById(R.id.tv_tooFarLeft);
        tv_tooCloseLeft = view.findViewById(R.id.tv_tooCloseLeft);

        iv_arrowRight = view.findViewById(R.id.iv_arrowRight);
        rl_meterRight = view.findViewById(R.id.rl_meterRight);
        tv_tooFarRight = view.findViewById(R.id.tv_tooFarRight);
        tv_tooCloseRight = view.findViewById(R.id.tv_tooCloseRight);

        // The left side is the default target until setMeter picks a side, so handleUIInstruction
        // and displayRealTimeInformation have non-null views even before configureUI runs.
        iv_arrowChosen = iv_arrowLeft;
        rl_meterChosen = rl_meterLeft;
        tv_tooCloseChosen = tv_tooCloseLeft;
        tv_tooFarChosen = tv_tooFarLeft;


        screen_overlay = view.findViewById(R.id.screen_overlay);
        // Forced visible on creation, so the capture view stays covered until configureUI or the
        // help flow decides otherwise.
        screen_overlay.setVisibility(View.VISIBLE);

        iv_img_finger_hint = view.findViewById(R.id.img_finger_hint);
        iv_indicator = view.findViewById(R.id.iv_indicator);
        tv_indicator = view.findViewById(R.id.tv_indicator);
        iv_focus_icon = view.findViewById(R.id.iv_focus_icon);
        rl_handInfo = view.findViewById(R.id.rl_handInfo);

        tv_handInfo = view.findViewById(R.id.tv_handInfo);

        tv_handInfo.setTextColor(FaceoffCustomization.getCameraScreenLeftAndRightHandInfoColor());
        rl_handInfo.setBackgroundColor(setDynamicLinkDomain.setAlphaComponent(FaceoffCustomization.getAppBarColor(), 80));


        // Custom fonts are applied only when all three weights are non-zero. If any single weight
        // is missing, every label keeps the layout's font.
        if (FaceoffCustomization.getCustomFontRegular() != 0
                && FaceoffCustomization.getCustomFontSemiBold() != 0
                && FaceoffCustomization.getCustomFontBold() != 0) {
            FaceoffCustomization.changeTextFont(instruction_text, getActivity(), FaceoffCustomization.getCustomFontSemiBold());
        }

        // Both dialogs and the focus animation are prepared once here, so later callbacks only
        // show, dismiss, start or pause them.
        setupProcessingDialog();

        setupRetryDialog();

        setupFocusAnimation();


        // The region overlay is a separate SurfaceView inflated into the preview container.
        // setZOrderOnTop puts it above the camera surface, and the transparent pixel format lets
        // the preview show wherever nothing is drawn.
        SurfaceView roisSurfaceView = (SurfaceView) LayoutInflater.from(getActivity()).inflate(R.layout.drateria_fourf_roi_surface, cameraLayout, false);

        cameraLayout.addView(roisSurfaceView);
        cameraLayout.setFixedHeight(true);
        roisSurfaceView.setZOrderOnTop(true);
        roisSurfaceHolder = roisSurfaceView.getHolder();
        // Registering this fragment as the callback is what sets and clears surfaceAvailable as
        // the surface comes and goes.
        roisSurfaceHolder.addCallback(this);
        roisSurfaceHolder.setFormat(PixelFormat.TRANSPARENT);


        l_switch_hand = view.findViewById(R.id.l_switch_hand);
        l_switch_hand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only forwards the request; no view is changed here.
                FourFUIIntegrationWrapper.requestSwitchHand();
            }
        });

        iv_close = view.findViewById(R.id.iv_close);
        iv_close.setTextColor(FaceoffCustomization.getAppBarTextColor());
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancellation is forwarded to the wrapper as well, rather than closing the
                // activity directly.
                FourFUIIntegrationWrapper.requestCancel();
            }
        });

        rl_top_image = view.findViewById(R.id.rl_top_image);
        rl_topBar = view.findViewById(R.id.rl_topBar);

        // A zero background image means none is configured. The top bar then falls back to the
        // solid app bar colour, and the image view is hidden but keeps its layout space.
        if (FaceoffCustomization.getAppBarBackgroundImage() == 0) {
            rl_top_image.setVisibility(View.INVISIBLE);
            rl_topBar.setBackgroundColor(FaceoffCustomization.getAppBarColor());
        } else {
            rl_top_image.setVisibility(View.VISIBLE);
            rl_top_image.setBackground(ContextCompat.getDrawable(getContext(), FaceoffCustomization.getAppBarBackgroundImage()));
        }


        top_text = view.findViewById(R.id.textView);
        top_text.setText(FaceoffCustomization.getCameraScreenAppBarTitle());
        top_text.setTextColor(FaceoffCustomization.getAppBarTextColor());


        if (FaceoffCustomization.getCustomFontRegular() != 0
                && FaceoffCustomization.getCustomFontSemiBold() != 0
                && FaceoffCustomization.getCustomFontBold() != 0) {
            FaceoffCustomization.changeTextFont(top_text, getActivity(), FaceoffCustomization.getCustomFontBold());
            FaceoffCustomization.changeButtonFont(iv_close, getActivity(), FaceoffCustomization.getCustomFontBold());
            FaceoffCustomization.changeTextFont(tv_tooCloseRight, getActivity(), FaceoffCustomization.getCustomFontSemiBold());
            FaceoffCustomization.changeTextFont(tv_tooFarRight, getActivity(), FaceoffCustomization.getCustomFontSemiBold());
            FaceoffCustomization.changeTextFont(instruction_text, getActivity(), FaceoffCustomization.getCustomFontSemiBold());
            FaceoffCustomization.changeTextFont(tv_tooFarLeft, getActivity(), FaceoffCustomization.getCustomFontRegular());
            FaceoffCustomization.changeTextFont(tv_tooCloseLeft, getActivity(), FaceoffCustomization.getCustomFontRegular());
            FaceoffCustomization.changeTextFont(tv_indicator, getActivity(), FaceoffCustomization.getCustomFontRegular());
            FaceoffCustomization.changeTextFont(tv_handInfo, getActivity(), FaceoffCustomization.getCustomFontRegular());
        }


    }

    /**
     * Builds a dialog with no title, a transparent window background and no way to cancel it. The
     * animator listener is attached once here, so onProcessingStart and onProcessingStop only
     * start and pause the same animation.
     */
    private void setupProcessingDialog() {
        // Processing animation setup
        processing_dialog = new Dialog(getActivity());
        processing_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        processing_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        processing_dialog.setContentView(R.layout.drateria_fourf_dialog_processing);

        final SlidingImageView slidingImageView = (SlidingImageView) processing_dialog.findViewById(R.id.processing_fingerprint_image_authenticator);
        final ImageView line = (ImageView) processing_dialog.findViewById(R.id.splash_line_authenticator);

        processing_animator.setRepeatMode(ValueAnimator.REVERSE);
        processing_animator.setRepeatCount(ValueAnimator.INFINITE);
        processing_animator.setDuration(800L);
        processing_animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                slidingImageView.mPercent = (float) animation.getAnimatedValue();
                line.setTranslationX((slidingImageView.getWidth() * (float) animation.getAnimatedValue()) - (line.getWidth() * 0.5f));
            }
        });
        // Not cancellable, so the back key cannot remove the dialog while the counter still shows
        // processing in progress.
        processing_dialog.setCancelable(false);
    }

    private void setupFocusAnimation() {
        // Focus animation setup
        iv_focus_icon.setVisibility(View.INVISIBLE);

        focus_animator.setRepeatMode(ValueAnimator.REVERSE);
        focus_animator.setRepeatCount(ValueAnimator.INFINITE);
        focus_animator.setDuration(800L);
        // With REVERSE and an 800 ms duration, the icon grows from 0.5 to 1 and shrinks back, a
        // full pulse taking 1.6 s.
        focus_animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                iv_focus_icon.setScaleX((float) animation.getAnimatedValue());
                iv_focus_icon.setScaleY((float) animation.getAnimatedValue());
            }
        });
    }

    /**
     * Prepares the short-lived error dialog shown on image rejection. It is protected, so
     * subclasses may override it.
     */
    protected void setupRetryDialog() {

        retry_dialog = new Dialog(getActivity());
        retry_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        retry_dialog.setCancelable(false);
        retry_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        retry_dialog.setContentView(R.layout.drateria_fourf_dialog_alert);

        Dialog dialog = retry_dialog;
        // Setting windowAnimations on the window attributes selects the slide style for showing
        // and hiding this dialog.
        dialog.getWindow().getAttributes().windowAnimations = R.style.drateria_fourf_dialog_slide;

        LinearLayout ll_retry_dialog = (LinearLayout) dialog.findViewById(R.id.ll_retry_dialog);



        // The eight values are x and y radii for each of the four corners, so every corner is
        // rounded by 10 px. With no inset, the shape is filled solid in the dialog background
        // colour.
        float[] outerR = new float[]{10, 10, 10, 10, 10, 10, 10, 10};
        RoundRectShape rr = new RoundRectShape(outerR, null, null);
        ShapeDrawable drawable = new ShapeDrawable(rr);

        drawable.getPaint().setColor(FaceoffCustomization.getDialogBackgroundColour());
        ll_retry_dialog.setBackground(drawable);

        ImageView imageView = (ImageView) dialog.findViewById(R.id.imageView);
        ImageView imageView2 = (ImageView) dialog.findViewById(R.id.imageView2);

        // A zero error image means none is customised. The two-layer default is tinted with the
        // background and foreground colours by MULTIPLY. Otherwise the custom image goes into the
        // front view alone, and the back view is removed from the layout entirely (GONE, not
        // INVISIBLE).
        if (FaceoffCustomization.getDialogErrorImage() == 0) {
            imageView.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.drateria_fourf_error_background, null));
            imageView2.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.drateria_fourf_error_foreground, null));
            imageView.setColorFilter(FaceoffCustomization.getDialogImageBackgroundColor(), PorterDuff.Mode.MULTIPLY);
            imageView2.setColorFilter(FaceoffCustomization.getDialogImageForegroundColor(), PorterDuff.Mode.MULTIPLY);
        } else {
            imageView.setVisibility(View.GONE);
            imageView2.setImageDrawable(ResourcesCompat.getDrawable(getResources(), FaceoffCustomization.getDialogErrorImage(), null));
        }


        TextView tv_mainText = (TextView) dialog.findViewById(R.id.tv_mainText);
        tv_mainText.setText(FaceoffCustomization.getErrorDialogTitle());
        tv_mainText.setTextColor(FaceoffCustomization.getDialogTitleColor());


        if (FaceoffCustomization.getCustomFontBold() != 0
                && FaceoffCustomization.getCustomFontSemiBold() != 0
                && FaceoffCustomization.getCustomFontRegular() != 0) {
            FaceoffCustomization.changeTextFont(tv_mainText, getContext(), FaceoffCustomization.getCustomFontBold());
        }

    }

    // Update UI
    @Override
    public void handleUIInstruction(uiInstruction instruction) {
        //Displays an arrow and messages onscreen

        if (instruction == uiInstruction.InvalidROIS || instruction == uiInstruction.FingersTooFarApart || instruction == uiInstruction.WrongHand) {
            // For InvalidROIS, FingersTooFarApart and WrongHand the meter arrow is hidden; every
            // other instruction shows it.
            iv_arrowChosen.setVisibility(View.INVISIBLE);
        } else {
            iv_arrowChosen.setVisibility(View.VISIBLE);
        }

        // Both labels lose their glow first, so only the label matching the current instruction is
        // lit. Without this reset, a glow from an earlier instruction would stay on.
        tv_tooCloseChosen.setShadowLayer(0f, 0, 0, Color.WHITE);
        tv_tooFarChosen.setShadowLayer(0f, 0, 0, Color.WHITE);

        // RoiTooBig lights the too-close label and RoiTooSmall the too-far label, each with a
        // white arrow. Any other instruction turns the arrow green.
        if (instruction == uiInstruction.RoiTooBig) {
            tv_tooCloseChosen.setShadowLayer(20f, 0, 0, Color.WHITE);
            iv_arrowChosen.setImageDrawable(getResources().getDrawable(R.drawable.drateria_fourf_triangle_white));
        } else if (instruction == uiInstruction.RoiTooSmall) {
            tv_tooFarChosen.setShadowLayer(20f, 0, 0, Color.WHITE);
            iv_arrowChosen.setImageDrawable(getResources().getDrawable(R.drawable.drateria_fourf_triangle_white));
        } else {
            iv_arrowChosen.setImageDrawable(getResources().getDrawable(R.drawable.drateria_fourf_triangle_green));
        }

        // The result feeds the region colour in displayRealTimeInformation: green while the user
        // should hold still, red otherwise.
        if (instruction == uiInstruction.Yes || instruction == uiInstruction.Wait) {
            shouldStayStill = true;
        } else {
            shouldStayStill = false;
        }

        // Empty text and no indicator are the defaults, so any instruction not listed in the
        // switch clears the message and hides the indicator.
        String text = "";
        boolean show_indicator = false;
        int indicator_id = 0;
        switch (instruction) {
            case Yes:
                text = getString(R.string.drateria_fourf_taking_picture);
                break;
            case OutOfFocus:
                text = getString(R.string.drateria_fourf_out_of_focus);
                break;
            case Wait:
                text = getString(R.string.drateria_fourf_hold_still);
                break;
            case RoiTooSmall:
                text = getString(R.string.drateria_fourf_move_closer);
                break;
            case RoiTooBig:
                text = getString(R.string.drateria_fourf_move_away);
                break;
            case FingersTooFarApart:
                show_indicator = true;
                indicator_id = R.drawable.drateria_fourf_indicator_hold_together;
                text = getString(R.string.drateria_fourf_hold_fingers_together);
                break;
            case FingersHoldApart:
                show_indicator = true;
                indicator_id = R.drawable.drateria_fourf_indicator_hold_apart;
                text = getString(R.string.drateria_fourf_hold_fingers_apart);
                break;
            case FingersFarLeft:
                text = getString(R.string.drateria_fourf_move_right);
                break;
            case FingersFarRight:
                text = getString(R.string.drateria_fourf_move_left);
                break;
            case FingersHigh:
                text = getString(R.string.drateria_fourf_move_down);
                break;
            case FingersLow:
                text = getString(R.string.drateria_fourf_move_up);
                break;
            case WrongHand:
                show_indicator = true;
                indicator_id = R.drawable.drateria_fourf_wrong_hand;
                text = getString(R.string.drateria_fourf_switch_hand);
                break;
            case ImageRequestedWaiting:
                text = getString(R.string.drateria_fourf_hold_still);
                break;
            case InvalidROIS:
                text = getString(R.string.drateria_fourf_searching);
                break;
        }

        instruction_text.setText(text);
        // The message colour is reapplied on every call, along with the text.
        instruction_text.setTextColor(FaceoffCustomization.getCameraScreenMessageTextColor());

        // The gesture indicator is managed here only in Hand and AgentHand modes. In Finger or
        // Thumb mode, the digit indicator that configureUI set is left as it is.
        if (mCaptureMode == captureMode.Hand || mCaptureMode == captureMode.AgentHand) {
            if (show_indicator) {
                iv_indicator.setImageDrawable(getResources().getDrawable(indicator_id));
                iv_indicator.setVisibility(View.VISIBLE);
                // The drawables face the left hand, so a right-hand target mirrors them with
                // scaleX −1.
                if (print_to_capture.isLeftHand()) {
                    iv_indicator.setScaleX(1f);
                } else {
                    iv_indicator.setScaleX(-1f);
                }
            } else {
                iv_indicator.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Joins a side word and a digit word with a space; for example, THUMB_RIGHT gives the "right"
     * string, a space, then the "thumb" string. A value not listed returns an empty string.
     */
    private String getDigitDisplayString(printToCapture printTo) {
        switch (printTo) {
            case HAND_LEFT:
                return getString(R.string.drateria_fourf_left) + " " + getString(R.string.drateria_fourf_hand);
            case HAND_RIGHT:
                return getString(R.string.drateria_fourf_right) + " " + getString(R.string.drateria_fourf_hand);
            case THUMB_LEFT:
                return getString(R.string.drateria_fourf_left) + " " + getString(R.string.drateria_fourf_thumb);
            case THUMB_RIGHT:
                return getString(R.string.drateria_fourf_right) + " " + getString(R.string.drateria_fourf_thumb);
            case INDEX_LEFT:
                return getString(R.string.drateria_fourf_left) + " " + getString(R.string.drateria_fourf_index);
            case INDEX_RIGHT:
                return getString(R.string.drateria_fourf_right) + " " + getString(R.string.drateria_fourf_index);
            case MIDDLE_LEFT:
                return getString(R.string.drateria_fourf_left) + " " + getString(R.string.drateria_fourf_middle);
            case MIDDLE_RIGHT:
                return getString(R.string.drateria_fourf_right) + " " + getString(R.string.drateria_fourf_middle);
            case RING_LEFT:
                return getString(R.string.drateria_fourf_left) + " " + getString(R.string.drateria_fourf_ring);
            case RING_RIGHT:
                return getString(R.string.drateria_fourf_right) + " " + getString(R.string.drateria_fourf_ring);
            case LITTLE_LEFT:
                return getString(R.string.drateria_fourf_left) + " " + getString(R.string.drateria_fourf_little);
            case LITTLE_RIGHT:
                return getString(R.string.drateria_fourf_right) + " " + getString(R.string.drateria_fourf_little);
        }
        return "";
    }

    private String getSwitchHandInstructionString() {

        // Builds "present your" plus a space, followed by the current target's display name from
        // getDigitDisplayString.
        String present_string = getString(R.string.drateria_fourf_present_your) + " ";
        String digit_string = getDigitDisplayString(print_to_capture);

        return present_string + digit_string;
    }

    // Show blocking dialog and wait for user response
    @Override
    public void handleBlockingUIInstruction(blockingUIInstruction instruction) {

        // Help goes to the full instruction dialog instead of a message dialog, and returns before
        // any message dialog is built.
        if (instruction == blockingUIInstruction.DISPLAY_HELP) {
            showInstructionDialog(mCaptureMode);
            return;
        }

        // Any RuntimeException while building or showing the dialog lands in the catch, which
        // still answers NEXT so the blocking instruction does not go unanswered.
        try {
            final Dialog dialog = new Dialog(getContext());

            dialog.setCancelable(false);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.drateria_fourf_dialog_message);

            LinearLayout ll_dialog_box = (LinearLayout) dialog.findViewById(R.id.ll_dialog_box);

            float[] outerR = new float[]{10, 10, 10, 10, 10, 10, 10, 10};
            RoundRectShape rr = new RoundRectShape(outerR, null, null);
            ShapeDrawable drawable = new ShapeDrawable(rr);
            drawable.getPaint().setColor(FaceoffCustomization.getDialogBackgroundColour());
            ll_dialog_box.setBackground(drawable);

            TextView tv_mainText = (TextView) dialog.findViewById(R.id.tv_mainText);
            tv_mainText.setTextColor(FaceoffCustomization.getDialogTitleColor());
            TextView tv_smallMessage = (TextView) dialog.findViewById(R.id.tv_smallMessage);
            tv_smallMessage.setTextColor(FaceoffCustomization.getDialogMessageColor());

            final Button button_cancel = (Button) dialog.findViewById(R.id.button_cancel);
            final Button button_next = (Button) dialog.findViewById(R.id.button_custom_next);
            button_next.setTextColor(FaceoffCustomization.getDialogButtonTextColor());
            float[] outerR2 = new float[]{10, 10, 10, 10, 10, 10, 10, 10};
            RoundRectShape rr2 = new RoundRectShape(outerR2, null, null);
            ShapeDrawable drawable2 = new ShapeDrawable(rr2);
            drawable2.getPaint().setColor(FaceoffCustomization.getDialogButtonBackgroundColor());
            button_next.setBackground(drawable2);

            final ImageView imageView = (ImageView) dialog.findViewById(R.id.imageView);
            final ImageView imageView2 = (ImageView) dialog.findViewById(R.id.imageView2);

            final View lineAcross2 = (View) dialog.findViewById(R.id.lineAcross2);
            final View lineAcross1 = (View) dialog.findViewById(R.id.lineAcross1);

            button_next.setText(FaceoffCustomization.getSwitchHandDialogButtonText());

            // The dialog is not cancellable, so pressing next is the way out. It closes the dialog
            // and reports NEXT to the wrapper.
            button_next.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    FourFUIIntegrationWrapper.handledBlockingUIInstruction(UserAction.NEXT);
                }
            });

            // The dialog box takes the current dialog_orientation, matching the rotation used by
            // dismiss.
            ll_dialog_box.setRotation(dialog_orientation);

            // Cancel and its divider are taken out of the layout because these dialogs offer one
            // answer. Weight 2 lets next take the row.
            button_cancel.setVisibility(View.GONE);
            lineAcross2.setVisibility(View.GONE);

            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) button_next.getLayoutParams();
            layoutParams.weight = 2;
            button_next.setLayoutParams(layoutParams);


            // Each listed case sets its own title and images, then calls show. The success-style
            // cases fall back to the completion artwork unless a custom success image is set.
            switch (instruction) {
                case SWITCH_CAPTURE_TARGET:

                    tv_mainText.setText(FaceoffCustomization.getSwitchHandDialogTitle());
                    tv_smallMessage.setText(FaceoffCustomization.getSwitchHandDialogMessage());

                    // A zero switch-hand image selects the tinted two-layer default; a custom one
                    // replaces the front image and removes the back one.
                    if (FaceoffCustomization.getDialogSwitchHandImage() == 0) {
                        imageView.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.drateria_fourf_switch_hand_background, null));
                        imageView2.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.drateria_fourf_switch_hand_foreground, null));
                        imageView.setColorFilter(FaceoffCustomization.getDialogImageBackgroundColor(), PorterDuff.Mode.MULTIPLY);
                        imageView2.setColorFilter(FaceoffCustomization.getDialogImageForegroundColor(), PorterDuff.Mode.MULTIPLY);
                    } else {
                        imageView.setVisibility(View.GONE);
                        imageView2.setImageDrawable(ResourcesCompat.getDrawable(getResources(), FaceoffCustomization.getDialogSwitchHandImage(), null));
                    }

                    dialog.show();
                    break;

                // INTERNAL_MISMATCH sets only a title and shares the completion artwork and
                // success-image override with the enrollment steps.
                case INTERNAL_MISMATCH:
                    tv_mainText.setText(getString(R.string.drateria_fourf_requires_restart));

                    if (FaceoffCustomization.getDialogSuccessImage() == 0) {
                        imageView.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.drateria_fourf_complete_background, null));
                        imageView2.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.drateria_fourf_complete_foreground, null));
                        imageView.setColorFilter(FaceoffCustomization.getDialogImageBackgroundColor(), PorterDuff.Mode.MULTIPLY);
                        imageView2.setColorFilter(FaceoffCustomization.getDialogImageForegroundColor(), PorterDuff.Mode.MULTIPLY);
                    } else {
                        imageView.setVisibility(View.GONE);
                        imageView2.setImageDrawable(ResourcesCompat.getDrawable(getResources(), FaceoffCustomization.getDialogSuccessImage(), null));
                    }

                    dialog.show();
                    break;

                // The enrollment steps set only a title, so tv_smallMessage keeps whatever text
                // the layout gives it.
                case ENROLLMENT_STEP2_OF_2:
                    tv_mainText.setText(getString(R.string.drateria_fourf_success_first_scan_complete));

                    if (FaceoffCustomization.getDialogSuccessImage() == 0) {
                        imageView.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.drateria_fourf_complete_background, null));
                        imageView2.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.drateria_fourf_complete_foreground, null));
                        imageView.setColorFilter(FaceoffCustomization.getDialogImageBackgroundColor(), PorterDuff.Mode.MULTIPLY);
                        imageView2.setColorFilter(FaceoffCustomization.getDialogImageForegroundColor(), PorterDuff.Mode.MULTIPLY);
                    } else {
                        imageView.setVisibility(View.GONE);
                        imageView2.setImageDrawable(ResourcesCompat.getDrawable(getResources(), FaceoffCustomization.getDialogSuccessImage(), null));
                    }

                    dialog.show();

                    break;
                case ENROLLMENT_STEP2_OF_3:
                    tv_mainText.setText(getString(R.string.drateria_fourf_success_first_scan_of_three_complete));

                    if (FaceoffCustomization.getDialogSuccessImage() == 0) {
                        imageView.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.drateria_fourf_complete_background, null));
                        imageView2.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.drateria_fourf_complete_foreground, null));
                        imageView.setColorFilter(FaceoffCustomization.getDialogImageBackgroundColor(), PorterDuff.Mode.MULTIPLY);
                        imageView2.setColorFilter(FaceoffCustomization.getDialogImageForegroundColor(), PorterDuff.Mode.MULTIPLY);
                    } else {
                        imageView.setVisibility(View.GONE);
                        imageView2.setImageDrawable(ResourcesCompat.getDrawable(getResources(), FaceoffCustomization.getDialogSuccessImage(), null));
                    }

                    dialog.show();
                    break;

                case ENROLLMENT_STEP3_OF_3:
                    tv_mainText.setText(getString(R.string.drateria_fourf_success_second_scan_of_three_complete));

                    if (FaceoffCustomization.getDialogSuccessImage() == 0) {
                        imageView.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.drateria_fourf_complete_background, null));
                        imageView2.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.drateria_fourf_complete_foreground, null));
                        imageView.setColorFilter(FaceoffCustomization.getDialogImageBackgroundColor(), PorterDuff.Mode.MULTIPLY);
                        imageView2.setColorFilter(FaceoffCustomization.getDialogImageForegroundColor(), PorterDuff.Mode.MULTIPLY);
                    } else {
                        imageView.setVisibility(View.GONE);
                        imageView2.setImageDrawable(ResourcesCompat.getDrawable(getResources(), FaceoffCustomization.getDialogSuccessImage(), null));
                    }

                    dialog.show();
                    break;
            }

            // Fonts use the same all-three-weights rule as initView. They are set after show, and
            // TextView changes still take effect on a visible dialog.
            if (FaceoffCustomization.getCustomFontBold() != 0
                    && FaceoffCustomization.getCustomFontSemiBold() != 0
                    && FaceoffCustomization.getCustomFontRegular() != 0) {

                FaceoffCustomization.changeTextFont(tv_mainText, getContext(), FaceoffCustomization.getCustomFontBold());
                FaceoffCustomization.changeTextFont(tv_smallMessage, getContext(), FaceoffCustomization.getCustomFontSemiBold());
                FaceoffCustomization.changeButtonFont(button_next, getContext(), FaceoffCustomization.getCustomFontRegular());
            }


        } catch (RuntimeException e) {
            // Logging alone would leave the caller waiting, so the fallback below answers as if
            // next had been pressed.
            e.printStackTrace();
            Log.e(LOGTAG, "FourF blocking instruction failed to show");
            FourFUIIntegrationWrapper.handledBlockingUIInstruction(UserAction.NEXT);
        }
    }

    @Override
    public void displayRealTimeInformation(RectF[] rois_dash, float meter_status) {

        // useMeter returns true here, so the arrow always moves unless a subclass overrides it.
        // The offset is meter_status × meter height × 0.102, truncated to int: a status of 3 on a
        // 400 px meter moves the arrow 122 px (122.4 truncated), and a negative status moves it
        // the other way.
        if (useMeter()) {
            //Moves the arrow along the meter according to meter_status
            iv_arrowChosen.setTranslationY((int) (meter_status * rl_meterChosen.getHeight() * 0.102f));
        }


        //Draws the finger regions on the overlay surface
        if (useBlobs()) {
            // useBlobs returns false in this class, so drawing happens only when a subclass
            // overrides it, and then only while the surface exists.
            if (!surfaceAvailable) return;
            if (roisSurfaceHolder == null) {
                return;
            }

            // lockCanvas gives null when no surface is ready. Each successful lock is matched by
            // unlockCanvasAndPost at the end, which posts the frame and releases the surface.
            Canvas canvas = roisSurfaceHolder.lockCanvas();

            if (canvas == null) {
                return;
            }

            Paint paint = new Paint();
            paint.setStyle(Paint.Style.FILL);
            // SRC replaces destination pixels instead of blending with them. drawColor with CLEAR
            // first wipes the previous frame, so old regions do not accumulate.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

            float canvas_h = canvas.getHeight();
            float canvas_w = canvas.getWidth();

            Path contour_path = new Path();

            // Green at alpha 150 signals hold still; dark red at alpha 128 is used otherwise.
            if (shouldStayStill) {
                paint.setColor(Color.argb(150, 0, 217, 0));
            } else {
                paint.setColor(Color.argb(128, 153, 0, 0));
            }

            RectF convertedFrame;
            float corner_radius;

            // Exactly four regions are drawn, so rois_dash must hold at least four entries.
            // Coordinates are fractions of the canvas: left 0.2 on a 1000 px wide canvas lands at
            // 200 px.
            for (int i = 0; i <= 3; i++) {
                convertedFrame = new RectF(rois_dash[i].left * canvas_w, rois_dash[i].top * canvas_h,
                        rois_dash[i].right * canvas_w, rois_dash[i].bottom * canvas_h);

                // A radius of half the shorter side rounds the short ends fully. For example, a
                // 300×100 px box gets radius 50 and becomes a pill.
                corner_radius = Math.min(convertedFrame.height(), convertedFrame.width()) / 2f;
                contour_path.reset(); // Prevents everything being drawn again.
                contour_path.addRoundRect(convertedFrame, corner_radius, corner_radius, Path.Direction.CW);

                canvas.drawPath(contour_path, paint);
            }

            roisSurfaceHolder.unlockCanvasAndPost(canvas);
        }
    }

    @Override
    public void onProcessingStart() {
        // The count rises before the showing check, so a second start while the dialog is up only
        // raises the count.
        processing_counter++;

        if (showing_processing) return;
        showing_processing = true;

        // Show is posted to the main looper, so this method itself touches no views.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (processing_dialog != null && processing_animator != null) {
                        processing_animator.start();
                        processing_dialog.show();
                    }
                } catch (RuntimeException e) {
                    Log.w(LOGTAG, "Exception showing processing dialog");
                }
            }
        });

    }

    @Override
    public void onProcessingStop() {
        // Each stop lowers the count at once, but the dismiss is decided 300 ms later. A start,
        // stop, start sequence inside 300 ms leaves the count at 1, so the delayed task returns
        // and the dialog stays up.
        processing_counter--;

        // Wait a little and check if processing has really stopped
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (processing_counter > 0) return;
                showing_processing = false;

                try {
                    // pause freezes the animation where it is. The next start call restarts it
                    // from the beginning.
                    if (processing_animator != null) processing_animator.pause();
                    if (processing_dialog != null) processing_dialog.dismiss();
                } catch (RuntimeException e) {
                    Log.w(LOGTAG, "Exception dismissing processing dialog");
                }
            }
        }, 300);
    }

    @Override
    public void onTakePictureStart() {
        // The animation and the icon's visibility are changed together on the main looper.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (focus_animator != null) {
                        focus_animator.start();
                        iv_focus_icon.setVisibility(View.VISIBLE);
                    }
                } catch (RuntimeException e) {
                    Log.w(LOGTAG, "Exception showing focus animation");
                }
            }
        });

    }

    @Override
    public void onTakePictureStop() {
        // The focus icon stays up for another 50 ms before it is paused and hidden.
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    if (focus_animator != null) focus_animator.pause();
                    iv_focus_icon.setVisibility(View.INVISIBLE);
                } catch (RuntimeException e) {
                    Log.w(LOGTAG, "Exception stopping focus animation");
                }
            }
        }, 50);
    }

    @Override
    public void onImageAcceptance() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // Vibrates for 300 ms on the main looper. getContext() must be non-null when the
                // post runs.
                Vibrator v = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
                // Vibrate for 300 milliseconds
                v.vibrate(300);
            }
        });
    }

    @Override
    public void onImageRejection() {
        // The overlay is cleared on the calling thread before the dialog work is posted. The retry
        // dialog is then shown, and a second posted task dismisses it 1.5 s later.
        clear_rois();

        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (retry_dialog != null) retry_dialog.show();
                mainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (retry_dialog != null) retry_dialog.dismiss();
                    }
                }, 1500);
            }
        });
    }

    /**
     * Hands this fragment and the capture mode to the instructional dialog. Without a context the
     * overlay is hidden instead, so the capture view is not left covered.
     */
    protected void showInstructionDialog(captureMode mCaptureMode) {
        Context context = getContext();
        if (context != null) {
            InstructionalDialog instructionalDialog = new InstructionalDialog(context, R.style.Theme_AppCompat_Light_NoActionBar);
            instructionalDialog.setUpFourFInstructions(this, mCaptureMode);
            instructionalDialog.show();
        } else {
            Log.e(LOGTAG, "Failed to show InstructionDialog, null context");
            screen_overlay.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void setShowInstructionScreen(boolean shouldShowInstructionScreen) {
        // Takes effect only if set before the first configureUI, since that call is the one place
        // where it is read.
        this.shouldShowInstructionScreen = shouldShowInstructionScreen;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Keeps the newest holder and marks the surface ready for drawing.
        roisSurfaceHolder = holder;
        roisSurfaceHolder.addCallback(this);
        surfaceAvailable = true;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // Moves this callback from the previously stored holder to the current one. For the same
        // holder, this removes and re-adds the one registration.
        SurfaceHolder oldHolder = roisSurfaceHolder;
        if (oldHolder != null) {
            oldHolder.removeCallback(this);
        }

        roisSurfaceHolder = holder;
        roisSurfaceHolder.addCallback(this);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Only the flag changes; the holder reference is kept. The flag check in
        // displayRealTimeInformation is what stops drawing to a surface that no longer exists.
        surfaceAvailable = false;
    }


    /**
     * Wipes the overlay to fully transparent with the same lock, CLEAR and post cycle that the
     * drawing code uses. It returns early when lockCanvas gives null.
     */
    private void clear_rois() {
        Canvas canvas = roisSurfaceHolder.lockCanvas();
        if (canvas == null) {
            return;
        }

        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

        roisSurfaceHolder.unlockCanvasAndPost(canvas);

    }

    protected void setInstructionIndicator(printToCapture print_to_capture) {
        int indicator_id = 0;
        boolean show_indicator = false;
        // Whole-hand targets show no indicator. Each left/right pair of a digit maps to one
        // drawable, which is mirrored for the right hand below.
        switch (print_to_capture) {
            case HAND_LEFT:
            case HAND_RIGHT:
                break;

            case INDEX_LEFT:
            case INDEX_RIGHT:
                show_indicator = true;
                indicator_id = R.drawable.drateria_fourf_indicator_index;
                break;

            case MIDDLE_LEFT:
            case MIDDLE_RIGHT:
                show_indicator = true;
                indicator_id = R.drawable.drateria_fourf_indicator_middle;
                break;

            case THUMB_LEFT:
            case THUMB_RIGHT:
                show_indicator = true;
                indicator_id = R.drawable.drateria_fourf_indicator_thumb;
                break;

            case RING_LEFT:
            case RING_RIGHT:
                show_indicator = true;
                indicator_id = R.drawable.drateria_fourf_indicator_ring;
                break;

            case LITTLE_LEFT:
            case LITTLE_RIGHT:
                show_indicator = true;
                indicator_id = R.drawable.drateria_fourf_indicator_little;
                break;
        }

        if (show_indicator) {
            iv_indicator.setImageDrawable(getResources().getDrawable(indicator_id));
            iv_indicator.setVisibility(View.VISIBLE);
            if (print_to_capture.isLeftHand()) {
                iv_indicator.setScaleX(1f);
            } else {
                iv_indicator.setScaleX(-1f);
            }
        } else {
            iv_indicator.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Subclass hook: the distance meter is on by default.
     */
    protected boolean useMeter() {
        return true;
    }

    /**
     * Subclass hook: region drawing is off by default, which makes displayRealTimeInformation skip
     * its canvas work.
     */
    protected boolean useBlobs() {
        return false;
    }

    /**
     * Subclass hook: choose the mitten guide rather than the finger guide in Hand and AgentHand
     * modes.
     */
    protected boolean useMitten() {
        return true;
    }

    protected void setMeter(captureMode mCaptureMode, printToCapture printTo) {
        //Hide all
        iv_arrowChosen.setVisibility(View.INVISIBLE);
        rl_meterChosen.setVisibility(View.INVISIBLE);

        if (!useMeter()) return;

        if (printTo.isLeftHand()) {
            iv_arrowChosen = iv_arrowLeft;
            rl_meterChosen = rl_meterLeft;
            tv_tooCloseChosen = tv_tooCloseLeft;
            tv_tooFarChosen = tv_tooFarLeft;

            // An empty hand-info string removes the info strip from the layout; any other text is
            // shown in it.
            if(FaceoffCustomization.getCameraScreenLeftHandInfo().isEmpty()){
                rl_handInfo.setVisibility(View.GONE);
            }else {
                tv_handInfo.setText(FaceoffCustomization.getCameraScreenLeftHandInfo());
                rl_handInfo.setVisibility(View.VISIBLE);
            }

        } else {
            iv_arrowChosen = iv_arrowRight;
            rl_meterChosen = rl_meterRight;
            tv_tooCloseChosen = tv_tooCloseRight;
            tv_tooFarChosen = tv_tooFarRight;

            if(FaceoffCustomization.getCameraScreenRightHandInfo().isEmpty()){
                rl_handInfo.setVisibility(View.GONE);
            }else {
                tv_handInfo.setText(FaceoffCustomization.getCameraScreenRightHandInfo());
                rl_handInfo.setVisibility(View.VISIBLE);
            }

        }

        rl_meterChosen.setVisibility(View.VISIBLE);
    }


    @Override
    public void configureUI(captureMode mCaptureMode, printToCapture print_to_capture, RectF rectF, boolean show_switch_hand) {
        // Regions from the previous target are wiped before the new configuration is applied.
        clear_rois();

        // print_to_capture must be non-null, because it is dereferenced here and again in
        // setMeter.
        usingRightHand = !print_to_capture.isLeftHand();

        this.mCaptureMode = mCaptureMode;
        this.print_to_capture = print_to_capture;

        // Runs once. Either help is requested through the wrapper, or the overlay is dropped so
        // the preview shows.
        if (isConfigureFirstTime) {
            isConfigureFirstTime = false;
            if (shouldShowInstructionScreen) {
                FourFUIIntegrationWrapper.requestHelp();
            } else {
                screen_overlay.setVisibility(View.INVISIBLE);
            }

        }

        //SHOW OR HIDE SWITCH HAND BUTTON
        if (show_switch_hand) {
            l_switch_hand.isLeftHand(print_to_capture.isLeftHand());
            l_switch_hand.set_visable();
        } else {
            l_switch_hand.set_invisable();
        }

        iv_indicator.setVisibility(View.INVISIBLE);    // default to invisible, unless changed to "visible" below
        tv_indicator.setVisibility(View.INVISIBLE);

        //Setup meter
        setMeter(mCaptureMode, print_to_capture);

        // No guide is configured without a capture mode
        if (mCaptureMode == null) {
            return;
        }

        // The local variables declared in the Hand case share the switch body's scope, so the
        // Finger and Thumb cases reuse them with their own values.
        switch (mCaptureMode) {
            case Hand:
            case AgentHand:
                //Zooms the preview so the target region covers at least this fraction of its height
                float min_aspect_factor = 0.5f;
                float fixed_zoom_factor;
                if (SupportDefinition.canPreviewZoom()) {
                    // When zoom is supported, the factor is the zoom needed for the region's
                    // height fraction to reach the minimum, and never below 1. Height 0.25 gives
                    // 0.5/0.25 = 2, height 0.6 gives 1. Without zoom support the preview stays at
                    // 1.
                    fixed_zoom_factor = Math.max(min_aspect_factor / rectF.height(), 1f);
                } else {
                    fixed_zoom_factor = 1;
                }

                cameraLayout.setScaleX(fixed_zoom_factor);
                cameraLayout.setScaleY(fixed_zoom_factor);

                float fingerguide = 0.16f;

                // The guide image and the divisor used for scaling are chosen together; the mitten
                // uses a larger divisor than the finger guide.
                if (useMitten()) {
                    iv_img_finger_hint.setImageDrawable(getResources().getDrawable(R.drawable.drateria_fourf_mitten));
                    fingerguide = 0.19166666f;
                } else {
                    iv_img_finger_hint.setImageDrawable(getResources().getDrawable(R.drawable.drateria_fourf_finger_guide_nq8));
                    fingerguide = 0.16f;
                }

                // Guide scale = region height × zoom ÷ divisor. With height 0.25, zoom 2 and the
                // mitten, that is 0.5/0.19166666 ≈ 2.61.
                float mitten_center_scale = rectF.height() * fixed_zoom_factor / fingerguide;

                // A right-hand target mirrors the guide with a negative X scale.
                if (print_to_capture.isLeftHand()) {
                    iv_img_finger_hint.setScaleX(mitten_center_scale);
                } else {
                    iv_img_finger_hint.setScaleX(-mitten_center_scale);
                }
                iv_img_finger_hint.setScaleY(mitten_center_scale);

                // Offsets move the guide from the centre to the region's centre, scaled by zoom.
                // With centerY 0.6, zoom 2 and a 1000 px high layout, the guide moves down (0.1 ×
                // 2 × 1000) = 200 px; a centre of 0.5 gives no shift.
                iv_img_finger_hint.setTranslationY((float) (((rectF.centerY() - 0.5)) * fixed_zoom_factor * cameraLayout.getHeight()));
                iv_img_finger_hint.setTranslationX((float) (((rectF.centerX() - 0.5)) * fixed_zoom_factor * cameraLayout.getWidth()));

                break;

            case Finger:
                // Digit modes show the digit indicator and its name before the guide is placed.
                setInstructionIndicator(print_to_capture);
                tv_indicator.setVisibility(View.VISIBLE);
                tv_indicator.setText(getDigitDisplayString(print_to_capture));

                iv_img_finger_hint.setImageDrawable(getResources().getDrawable(R.drawable.drateria_fourf_digit_landscape_guide));

                // For a single finger the minimum is 0.15. A region of height 0.1 gives zoom 1.5,
                // and a guide scale of 0.1 × 1.5 / 0.075 = 2.
                min_aspect_factor = 0.15f;
                if (SupportDefinition.canPreviewZoom()) {
                    fixed_zoom_factor = Math.max(min_aspect_factor / rectF.height(), 1f);
                } else {
                    fixed_zoom_factor = 1;
                }

                cameraLayout.setScaleX(fixed_zoom_factor);
                cameraLayout.setScaleY(fixed_zoom_factor);

                float scalefactor = 0.075F;
                float finger_top_center_scale = rectF.height() * fixed_zoom_factor / scalefactor;
                if (print_to_capture.isLeftHand()) {
                    iv_img_finger_hint.setScaleX(finger_top_center_scale);
                } else {
                    iv_img_finger_hint.setScaleX(-finger_top_center_scale);
                }
                iv_img_finger_hint.setScaleY(finger_top_center_scale);

                iv_img_finger_hint.setTranslationY((float) (((rectF.centerY() - 0.5)) * fixed_zoom_factor * cameraLayout.getHeight()));
                iv_img_finger_hint.setTranslationX((float) (((rectF.centerX() - 0.5)) * fixed_zoom_factor * cameraLayout.getWidth()));

                break;

            case Thumb:
                setInstructionIndicator(print_to_capture);
                tv_indicator.setVisibility(View.VISIBLE);
                tv_indicator.setText(getDigitDisplayString(print_to_capture));

                iv_img_finger_hint.setImageDrawable(getResources().getDrawable(R.drawable.drateria_fourf_digit_portrait_guide));

                // For the thumb the minimum is 0.3 and the divisor 0.16. A region of height 0.2
                // gives zoom 1.5 and scale 1.875. Unlike the other modes, the guide is not
                // mirrored for the right hand.
                min_aspect_factor = 0.3f;
                if (SupportDefinition.canPreviewZoom()) {
                    fixed_zoom_factor = Math.max(min_aspect_factor / rectF.height(), 1f);
                } else {
                    fixed_zoom_factor = 1;
                }

                cameraLayout.setScaleX(fixed_zoom_factor);
                cameraLayout.setScaleY(fixed_zoom_factor);

                scalefactor = 0.16f;
                finger_top_center_scale = rectF.height() * fixed_zoom_factor / scalefactor;
                iv_img_finger_hint.setScaleX(finger_top_center_scale);
                iv_img_finger_hint.setScaleY(finger_top_center_scale);

                iv_img_finger_hint.setTranslationY((float) (((rectF.centerY() - 0.5)) * fixed_zoom_factor * cameraLayout.getHeight()));
                iv_img_finger_hint.setTranslationX((float) (((rectF.centerX() - 0.5)) * fixed_zoom_factor * cameraLayout.getWidth()));
        }
    }

    @Override
    public void setPreviewResolution(int width, int height) {
    }

    @Override
    public AspectRatioSafeFrameLayout getPreviewHolder() {
        // Returns null until initView has run.
        return cameraLayout;
    }

    @Override
    public void onReady(onFourFFragmentReadyListener listener) {
        // Only stored here. It fires from onViewCreated, so it must be registered before the view
        // is created to be called.
        this.listener = listener;
    }

    @Override
    public void dismiss(final FourFFinishReason result) {
        // Any RuntimeException while building the result dialog skips it and finishes the activity
        // directly through the catch.
        try {
            final Dialog dialog = new Dialog(getContext());

            dialog.setCancelable(false);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.drateria_fourf_dialog_message);

            LinearLayout ll_dialog_box = (LinearLayout) dialog.findViewById(R.id.ll_dialog_box);

            float[] outerR = new float[]{10, 10, 10, 10, 10, 10, 10, 10};
            RoundRectShape rr = new RoundRectShape(outerR, null, null);
            ShapeDrawable drawable = new ShapeDrawable(rr);
            drawable.getPaint().setColor(FaceoffCustomization.getDialogBackgroundColour());

            ll_dialog_box.setBackground(drawable);

            TextView tv_mainText = (TextView) dialog.findViewById(R.id.tv_mainText);
            tv_mainText.setTextColor(FaceoffCustomization.getDialogTitleColor());

            TextView tv_smallMessage = (TextView) dialog.findViewById(R.id.tv_smallMessage);
            tv_smallMessage.setTextColor(FaceoffCustomization.getDialogMessageColor());

            final Button button_cancel = (Button) dialog.findViewById(R.id.button_cancel);
            final Button button_next = (Button) dialog.findViewById(R.id.button_custom_next);
            button_next.setTextColor(FaceoffCustomization.getDialogButtonTextColor());

            float[] outerR2 = new float[]{10, 10, 10, 10, 10, 10, 10, 10};
            RoundRectShape rr2 = new RoundRectShape(outerR2, null, null);
            ShapeDrawable drawable2 = new ShapeDrawable(rr2);
            drawable2.getPaint().setColor(FaceoffCustomization.getDialogButtonBackgroundColor());

            button_next.setBackground(drawable2);

            final ImageView imageView = (ImageView) dialog.findViewById(R.id.imageView);
            final ImageView imageView2 = (ImageView) dialog.findViewById(R.id.imageView2);

            final View lineAcross2 = (View) dialog.findViewById(R.id.lineAcross2);
            final View lineAcross1 = (View) dialog.findViewById(R.id.lineAcross1);


            // The default button text is replaced per case for SUCCESS_ENROLL, FAIL_LIVENESS and
            // TIMEOUT.
            button_next.setText(FaceoffCustomization.getSuccessDialogButtonText());

            button_next.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dialog != null) dialog.dismiss();
                    // Pressing the button closes the result dialog, then tears down the remaining
                    // dialogs and finishes the activity.
                    FourFUIFinish();
                }
            });

            ll_dialog_box.setRotation(dialog_orientation);


            button_cancel.setVisibility(View.GONE);
            lineAcross2.setVisibility(View.GONE);


            // resize "next" button to compensate for absent "cancel" button next to it
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) button_next.getLayoutParams();
            layoutParams.weight = 2;
            button_next.setLayoutParams(layoutParams);


            // Each listed result sets its own title, message and artwork, then shows the dialog.
            // Unlisted results finish at once without a dialog.
            switch (result) {
                case SUCCESS_ENROLL:
                    tv_mainText.setText(getString(R.string.drateria_fourf_success_all_scans_complete));
                    tv_smallMessage.setText(getString(R.string.drateria_fourf_you_have_completed_enrollment));

                    // SUCCESS_ENROLL uses fixed artwork with no custom image override, tinted like
                    // the defaults elsewhere.
                    imageView.setImageDrawable(UICustomization.getImageWithBackgroundColor(getResources().getDrawable(R.drawable.drateria_fourf_encrypting_background)));
                    imageView2.setImageDrawable(UICustomization.getImageWithForegroundColor(getResources().getDrawable(R.drawable.drateria_fourf_encrypting_foreground)));
                    imageView.setColorFilter(FaceoffCustomization.getDialogImageBackgroundColor(), PorterDuff.Mode.MULTIPLY);
                    imageView2.setColorFilter(FaceoffCustomization.getDialogImageForegroundColor(), PorterDuff.Mode.MULTIPLY);

                    button_next.setText(getString(R.string.drateria_fourf_ok));
                    button_cancel.setVisibility(View.GONE);
                    lineAcross2.setVisibility(View.GONE);
                    dialog.show();
                    break;

                case SUCCESS_AUTHENTICATE:
                    tv_mainText.setText(R.string.drateria_fourf_success);
                    tv_smallMessage.setText(R.string.drateria_fourf_fingerprint_recognition_complete);

                    // SUCCESS_AUTHENTICATE sets only the back image; the front view keeps whatever
                    // the layout gives it.
                    imageView.setImageDrawable(getResources().getDrawable(R.drawable.drateria_fourf_authenticator_complete));
                    imageView.setColorFilter(FaceoffCustomization.getDialogImageBackgroundColor(), PorterDuff.Mode.MULTIPLY);

                    dialog.show();
                    break;

                case SUCCESS_EXPORT:
                    tv_mainText.setText(FaceoffCustomization.getSuccessDialogTitle());
                    tv_smallMessage.setText(FaceoffCustomization.getSuccessDialogMessage());

                    // SUCCESS_EXPORT follows the same zero-means-default rule as the other success
                    // images.
                    if (FaceoffCustomization.getDialogSuccessImage() == 0) {
                        imageView.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.drateria_fourf_complete_background, null));
                        imageView2.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.drateria_fourf_complete_foreground, null));
                        imageView.setColorFilter(FaceoffCustomization.getDialogImageBackgroundColor(), PorterDuff.Mode.MULTIPLY);
                        imageView2.setColorFilter(FaceoffCustomization.getDialogImageForegroundColor(), PorterDuff.Mode.MULTIPLY);
                    } else {
                        imageView.setVisibility(View.GONE);
                        imageView2.setImageDrawable(ResourcesCompat.getDrawable(getResources(), FaceoffCustomization.getDialogSuccessImage(), null));
                    }

                    dialog.show();
                    break;

                case FAIL_AUTHENTICATE:
                    tv_mainText.setText(R.string.drateria_fourf_fail_authenticate);
                    tv_smallMessage.setText(R.string.drateria_fourf_fingerprint_recognition_failed);

                    // Failure cases hide the front image and show a single error image, tinted
                    // only when it is the default artwork.
                    imageView2.setVisibility(View.GONE);

                    if (FaceoffCustomization.getDialogErrorImage() == 0) {
                        imageView.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.drateria_fourf_authenticator_error, null));
                        imageView.setColorFilter(FaceoffCustomization.getDialogImageBackgroundColor(), PorterDuff.Mode.MULTIPLY);
                    } else {
                        imageView.setImageDrawable(ResourcesCompat.getDrawable(getResources(), FaceoffCustomization.getDialogErrorImage(), null));
                    }

                    dialog.show();
                    break;

                case FAIL_LIVENESS:
                    tv_mainText.setText(FaceoffCustomization.getLivenessFailDialogTitle());
                    tv_smallMessage.setText(FaceoffCustomization.getLivenessFailDialogMessage());

                    imageView2.setVisibility(View.GONE);
                    // Liveness failure takes its title, message, button text and image from the
                    // customisation settings.
                    button_next.setText(FaceoffCustomization.getLivenessFailDialogButtonText());

                    if (FaceoffCustomization.getDialogLivenessFailImage() == 0) {
                        imageView.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.drateria_fourf_authenticator_error, null));
                        imageView.setColorFilter(FaceoffCustomization.getDialogImageBackgroundColor(), PorterDuff.Mode.MULTIPLY);
                    } else {
                        imageView.setImageDrawable(ResourcesCompat.getDrawable(getResources(), FaceoffCustomization.getDialogLivenessFailImage(), null));
                    }

                    dialog.show();
                    break;

                case FAIL_ENROLL:
                    tv_mainText.setText(R.string.drateria_fourf_sorry);
                    tv_smallMessage.setText(R.string.drateria_fourf_enrollment_failed);

                    imageView2.setVisibility(View.GONE);

                    if (FaceoffCustomization.getDialogErrorImage() == 0) {
                        imageView.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.drateria_fourf_authenticator_error, null));
                        imageView.setColorFilter(FaceoffCustomization.getDialogImageBackgroundColor(), PorterDuff.Mode.MULTIPLY);
                    } else {
                        imageView.setImageDrawable(ResourcesCompat.getDrawable(getResources(), FaceoffCustomization.getDialogErrorImage(), null));
                    }

                    dialog.show();
                    break;

                case TIMEOUT:
                    tv_mainText.setText(FaceoffCustomization.getTimeoutDialogTitle());
                    tv_smallMessage.setText(FaceoffCustomization.getTimeoutDialogMessage());

                    imageView2.setVisibility(View.GONE);
                    // Timeout follows the liveness pattern, with its own image setting.
                    button_next.setText(FaceoffCustomization.getTimeoutDialogButtonText());
                    if (FaceoffCustomization.getDialogTimeoutImage() == 0) {
                        imageView.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.drateria_fourf_authenticator_error, null));
                        imageView.setColorFilter(FaceoffCustomization.getDialogImageBackgroundColor(), PorterDuff.Mode.MULTIPLY);
                    } else {
                        imageView.setImageDrawable(ResourcesCompat.getDrawable(getResources(), FaceoffCustomization.getDialogTimeoutImage(), null));
                    }

                    dialog.show();
                    break;

                case ERROR:
                    tv_mainText.setText(R.string.drateria_fourf_sorry);
                    tv_smallMessage.setText(R.string.drateria_fourf_encountered_error);

                    imageView2.setVisibility(View.GONE);

                    if (FaceoffCustomization.getDialogErrorImage() == 0) {
                        imageView.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.drateria_fourf_authenticator_error, null));
                        imageView.setColorFilter(FaceoffCustomization.getDialogImageBackgroundColor(), PorterDuff.Mode.MULTIPLY);
                    } else {
                        imageView.setImageDrawable(ResourcesCompat.getDrawable(getResources(), FaceoffCustomization.getDialogErrorImage(), null));
                    }

                    dialog.show();
                    break;

                default:
                    // unimplemented result - just clean up and close
                    FourFUIFinish();
            }

            if (FaceoffCustomization.getCustomFontBold() != 0
                    && FaceoffCustomization.getCustomFontSemiBold() != 0
                    && FaceoffCustomization.getCustomFontRegular() != 0) {

                FaceoffCustomization.changeTextFont(tv_mainText, getContext(), FaceoffCustomization.getCustomFontBold());
                FaceoffCustomization.changeTextFont(tv_smallMessage, getContext(), FaceoffCustomization.getCustomFontSemiBold());
                FaceoffCustomization.changeButtonFont(button_next, getContext(), FaceoffCustomization.getCustomFontRegular());
            }

        } catch (RuntimeException e) {
            e.printStackTrace();
            Log.w(LOGTAG, "FourF Dismiss dialog failed to show");
            // The fallback closes the activity, so a failed result dialog does not leave the
            // capture screen open.
            FourFUIFinish();
        }
    }

    protected void FourFUIFinish() {
        // Both long-lived dialogs are dismissed before the activity finishes. getActivity() must
        // be non-null when this runs.
        if (processing_dialog != null) processing_dialog.dismiss();
        if (retry_dialog != null) retry_dialog.dismiss();
        getActivity().finish();
    }

}
