/*
 * Shows a full-screen, transparent guidance dialog for a hand, thumb or finger capture mode, and
 * loops an instruction video on a TextureView. Every colour, image, text and font comes from
 * FaceoffCustomization, and a zero resource id or null text falls back to the mode's built-in
 * asset. setUpFourFInstructions must run before the dialog is shown, because it requests a window
 * feature and sets the content view. Next reports NEXT to FourFUIIntegrationWrapper, while the
 * back button or a system cancel reports CANCEL. The MediaPlayer and Surface fields are created
 * when the texture becomes available and freed when it is destroyed or the dialog stops.
 */
package com.drateria.sdk.fourf.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.media.MediaPlayer;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drateria.sdk.fourf.FourFUIIntegrationWrapper;
import com.drateria.sdk.fourf.FourFUIInterface;

import compat.DrawableHelper;

public class InstructionalDialog extends Dialog {

    /**
     * Player and surface are shared between the texture listener and destroy_media_player; both
     * are null whenever no video is playing.
     */
    private MediaPlayer instructionMediaPlayer;
    private Surface instructionSurface;
    private Context mContext;


    /**
     * The theme id goes straight to Dialog, so window styling starts from that theme before the
     * setup below changes it.
     */
    public InstructionalDialog(Context context, int themeResId) {
        super(context, themeResId);

        mContext = context;
    }


    /**
     * Builds and wires the whole screen, so call it once, before show(); requestWindowFeature
     * throws if content has already been added.
     */
    public void setUpFourFInstructions(final FourFUIFragment fourfFragment, FourFUIInterface.captureMode mode) {

        // Assigned exactly once in every switch branch, default included, so it is effectively
        // final and the anonymous texture listener can capture it.
        int anim_res_id;//Holds the resource to be used for the instruction animation

        //Remove title bar and make window layout full screen
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Keeps the display awake while the looping video plays and the user reads the guidance.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        //Transparent window background
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        setContentView(R.layout.drateria_fourf_instructions_fragment);

        //Set action to take place when the dialog is cancelled
         this.setOnCancelListener(new OnCancelListener() {
            // A cancel from the back key or from cancel() reports CANCEL to the integration
            // wrapper before closing.
            @Override
            public void onCancel(DialogInterface dialog) {
                FourFUIIntegrationWrapper.handledBlockingUIInstruction(FourFUIInterface.UserAction.CANCEL);
                InstructionalDialog.this.dismiss();
            }
        });

        //Set top text - should be custom text for customisations
        TextView tv_title = (TextView)getWindow().getDecorView().findViewById(R.id.topText);
        tv_title.setTextColor(FaceoffCustomization.getAppBarTextColor());
        tv_title.setText(FaceoffCustomization.getGuidanceScreenAppBarTitle());

        //Top bar layout and its background image
        RelativeLayout rl_top = (RelativeLayout)getWindow().getDecorView().findViewById(R.id.rl_top);
        ImageView imageView_TitleBar_background = (ImageView)getWindow().getDecorView().findViewById(R.id.rl_top_image);

        // Zero means no title bar image is configured, so the bar falls back to a flat colour and
        // the image view stays hidden.
        if (FaceoffCustomization.getAppBarBackgroundImage() == 0) {
            //Customise the status and title bar to default or custom colour
            imageView_TitleBar_background.setVisibility(View.INVISIBLE);
            rl_top.setBackgroundColor(FaceoffCustomization.getAppBarColor());
        } else {
            //Customise the title bar to an image
            imageView_TitleBar_background.setVisibility(View.VISIBLE);
            Drawable drawable = DrawableHelper.getDrawable(getContext(), FaceoffCustomization.getAppBarBackgroundImage());
            imageView_TitleBar_background.setBackground(drawable);
        }

        //Customise the rest of the UI
        RelativeLayout rl_Instructions_Frag = (RelativeLayout)getWindow().getDecorView().findViewById(R.id.fourf_instruction_fragment);
        rl_Instructions_Frag.setBackgroundColor(FaceoffCustomization.getGuidanceScreenBackgroundColor());

        Button bt_next = (Button) getWindow().getDecorView().findViewById(R.id.button_next);
        bt_next.setTextColor(FaceoffCustomization.getGuidanceScreenButtonTextColor());
        // RoundRectShape takes x and y radii for each of the four corners, so eight values of 100
        // px make every corner round into a pill-shaped button.
        float[] outerRadii = new float[] {100, 100, 100, 100, 100, 100, 100, 100};
        RoundRectShape roundRectShape = new RoundRectShape(outerRadii, null, null);
        ShapeDrawable bt_next_ShapeDrawable = new ShapeDrawable(roundRectShape);
        bt_next_ShapeDrawable.getPaint().setColor(FaceoffCustomization.getGuidanceScreenButtonColor());//Button color
        bt_next.setBackground(bt_next_ShapeDrawable);



        //Full-width buttons customisation
        if (FaceoffCustomization.isFullWidthButtons()){

            // Full-width mode stretches the button across the parent, pins it to the bottom with
            // 30 px side and bottom margins, and replaces the pill background with one whose
            // corners use 10 px radii.
            RelativeLayout.LayoutParams bt_next_layout_params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            bt_next_layout_params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            bt_next_layout_params.addRule(RelativeLayout.CENTER_HORIZONTAL);
            bt_next_layout_params.setMargins(30,0,30,30);
            bt_next.setLayoutParams(bt_next_layout_params);

            float[] outerRadiiFullWidth = new float[] {10, 10, 10, 10, 10, 10, 10, 10};
            RoundRectShape roundRectShapeFullWidth = new RoundRectShape(outerRadiiFullWidth, null, null);
            ShapeDrawable bt_next_ShapeDrawableFullWidth = new ShapeDrawable(roundRectShapeFullWidth);
            bt_next_ShapeDrawableFullWidth.getPaint().setColor(FaceoffCustomization.getGuidanceScreenButtonColor());//Button color
            bt_next.setBackground(bt_next_ShapeDrawableFullWidth);
        }



        bt_next.setText(FaceoffCustomization.getGuidanceScreenButtonText());
        // The fragment's overlay is hidden before NEXT is reported, so it is already gone when the
        // capture flow continues.
        bt_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fourfFragment.screen_overlay.setVisibility(View.INVISIBLE);
                FourFUIIntegrationWrapper.handledBlockingUIInstruction(FourFUIInterface.UserAction.NEXT);
                InstructionalDialog.this.dismiss();
            }
        });

        //Handle behaviour of back button
        Button bt_Cancel = (Button)getWindow().getDecorView().findViewById(R.id.button_Cancel);
        //Get back button asset
        Drawable back_button = DrawableHelper.getDrawable(getContext(), R.drawable.veridiumuid_fourf_backarrow);
        //Set background as the back button and recolour it
        back_button.setColorFilter(FaceoffCustomization.getIconsColor(), PorterDuff.Mode.SRC_ATOP);
        bt_Cancel.setBackground(back_button);
        bt_Cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses cancel() rather than dismiss() so that the cancel listener runs and CANCEL
                // is reported.
                InstructionalDialog.this.cancel();
            }
        });

        //Customise instruction text
        TextView tv_instructions = (TextView)getWindow().getDecorView().findViewById(R.id.tv_instructions);
        tv_instructions.setTextColor(FaceoffCustomization.getGuidanceScreenInstructionTextColor());

        //Customise image illustration
        ImageView iv_fingers_together= (ImageView)getWindow().getDecorView().findViewById(R.id.iv_fingers_together);
        // A zero customisation id selects the built-in fingers-together illustration; any other id
        // is loaded as a drawable instead.
        if (FaceoffCustomization.getGuidanceScreenInstructionImage() == 0) {
            Drawable fingers_illustration = DrawableHelper.getDrawable(
                    getContext(), R.drawable.drateria_fourf_fingers_together);
            iv_fingers_together.setBackground(fingers_illustration);
        } else {
            Drawable fingers_illustration = DrawableHelper.getDrawable(
                    getContext(), FaceoffCustomization.getGuidanceScreenInstructionImage());
            iv_fingers_together.setBackground(fingers_illustration);
        }

        //Set animation and instructions based on capture mode
        switch (mode){
            // Each mode picks its own animation and default text; a non-null custom instruction
            // text overrides the default for every mode.
            case Hand:
                anim_res_id = R.raw.drateria_fourf_animation_fourf;
                if (FaceoffCustomization.getGuidanceScreenInstructionText() == null) {
                    tv_instructions.setText(R.string.drateria_fourf_instruction_text_fourf);
                } else {
                    tv_instructions.setText((FaceoffCustomization.getGuidanceScreenInstructionText()));
                }
                break;
            // The fingers-together image only makes sense for a four-finger capture, so thumb and
            // finger modes remove it from the layout.
            case Thumb:
                anim_res_id = R.raw.drateria_fourf_animation_thumb;
                if (FaceoffCustomization.getGuidanceScreenInstructionText() == null) {
                    tv_instructions.setText(R.string.drateria_fourf_instruction_text_thumb);
                } else {
                    tv_instructions.setText((FaceoffCustomization.getGuidanceScreenInstructionText()));
                }
                iv_fingers_together.setVisibility(View.GONE);
                break;
            case Finger:
                anim_res_id = R.raw.drateria_fourf_animation_finger;
                if (FaceoffCustomization.getGuidanceScreenInstructionText() == null) {
                    tv_instructions.setText(R.string.drateria_fourf_instruction_text_finger);
                } else {
                    tv_instructions.setText((FaceoffCustomization.getGuidanceScreenInstructionText()));
                }
                iv_fingers_together.setVisibility(View.GONE);
                break;
            // Any other mode is treated the same as Hand.
            default:
                anim_res_id = R.raw.drateria_fourf_animation_fourf;
                if (FaceoffCustomization.getGuidanceScreenInstructionText() == null) {
                    tv_instructions.setText(R.string.drateria_fourf_instruction_text_fourf);
                } else {
                    tv_instructions.setText((FaceoffCustomization.getGuidanceScreenInstructionText()));
                }
                break;
        }

        //Play the instruction animation on the texture view
        TextureView instructional_animation = (TextureView)getWindow().getDecorView().findViewById(R.id.instructional_animation);
        // Playback can only begin once the TextureView has a SurfaceTexture, so the player is
        // built inside this callback and not during setup.
        instructional_animation.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                try {
                    // Frees any earlier player and surface first, so a repeated availability
                    // callback cannot leave an older player running or leak its surface.
                    destroy_media_player();

                    //Use the resource ID that has been already set
                    if (FaceoffCustomization.getGuidanceScreenAnimation() == 0) {
                        instructionMediaPlayer = MediaPlayer.create(fourfFragment.getContext(), anim_res_id);
                    } else {
                        instructionMediaPlayer = MediaPlayer.create(fourfFragment.getContext(), FaceoffCustomization.getGuidanceScreenAnimation());
                    }

                    // The Surface wraps the view's texture and is kept in a field so
                    // destroy_media_player can release it later.
                    instructionSurface = new Surface(surface);
                    instructionMediaPlayer.setSurface(instructionSurface);
                    instructionMediaPlayer.setLooping(true);
                    instructionMediaPlayer.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
                    instructionMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mp) {
                            //Once the video is ready we can start it
                            mp.start();
                        }
                    });
                    // create() has already prepared the player, so playback starts here.
                    instructionMediaPlayer.start();
                } catch (Exception e) {
                    // Failures are only logged, so the dialog stays usable without the video.
                    System.err.println("Error playing intro video: " + e.getMessage());
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {}

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                destroy_media_player();
                // Returning true tells the TextureView to release the SurfaceTexture itself once
                // this callback returns, after the player that drew into it has been freed.
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {}
        });


        //Handle customization of fonts across the whole SDK
        if (FaceoffCustomization.getCustomFontBold() != 0 && FaceoffCustomization.getCustomFontSemiBold() != 0 && FaceoffCustomization.getCustomFontRegular() != 0 ) {

            //Customise text elements
            FaceoffCustomization.changeTextFont(tv_instructions, getContext(), FaceoffCustomization.getCustomFontSemiBold());
            FaceoffCustomization.changeTextFont(tv_title, getContext(), FaceoffCustomization.getCustomFontBold());
            //Customise buttons
            FaceoffCustomization.changeButtonFont(bt_next, getContext(), FaceoffCustomization.getCustomFontBold());
        }

        //Set transition between dialogs
        this.getWindow().getAttributes().windowAnimations = R.style.Theme_AppCompat_Dialog;

        // Lets the back key cancel the dialog, which sends it through the cancel listener and so
        // reports CANCEL.
        this.setCancelable(true);

    }


    /**
     * Stops, resets and releases the player, then releases the surface, and nulls both fields so a
     * second call does nothing.
     */
    private void destroy_media_player() {
        if (this.instructionMediaPlayer != null) {
            //Make sure we stop and destroy the media player
            instructionMediaPlayer.stop();
            instructionMediaPlayer.reset();
            instructionMediaPlayer.release();
            instructionMediaPlayer = null;
        }
        if (this.instructionSurface != null) {
            instructionSurface.release();
            instructionSurface = null;
        }
    }

    /**
     * Dialog calls onStop when it is dismissed, so the player is freed on every close path, even
     * if the texture-destroyed callback has not run yet.
     */
    @Override
    public void onStop() {
        destroy_media_player();
        super.onStop();
    }
}
