/*
 * Shows a compact media control bar as a fragment. onInflate reads styled attributes into fields
 * once: thumbnail visibility, text appearances, colours, icons and a three-slot button list.
 * onCreateView inflates the layout hidden, creates an ImageHandler and binds the title, subtitle,
 * progress bar, container, thumbnail and the three buttons to controller objects through it.
 * onDestroy detaches those controllers and drops the handler. Each binding step checks for the
 * main thread and throws IllegalStateException otherwise. bindButton, which reads slots that only
 * onInflate fills, turns each slot's configured id into an icon, a click listener and a
 * controller.
 */
package o;

import androidx.fragment.app.Fragment;
import app.NullChecks;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Collections;
import java.util.List;

public class MiniControllerFragment extends Fragment {
   private static final TagLogger logger = new TagLogger("MiniControllerFragment");
   /**
    * One id per button slot, filled in onInflate; 2131362084 marks an empty slot.
    */
   private int[] buttonResIds;
   /**
    * Three views found in onCreateView, in the same slot order as buttonResIds.
    */
   private ImageView[] buttonViews = new ImageView[3];
   private int ccIcon;
   private int disconnectIcon;
   private int forwardIcon;
   private ImageHandler imageHandler;
   /**
    * progressTint and indeterminateTint hold colours read with getColor; 0 means no colour filter
    * is applied.
    */
   private int indeterminateTint;
   private int muteIcon;
   /**
    * The play/pause/stop fields and their Alt forms hold drawable resource ids read with
    * getResourceId and are passed to DrawableTinter with tintStyle.
    */
   private int pauseTint;
   private int pauseTintAlt;
   private int playTint;
   private int playTintAlt;
   private int progressTint;
   private int progressTintAlt;
   private int rewindIcon;
   private boolean showThumbnail;
   private int stopTint;
   private int stopTintAlt;
   private int subtitleAppearance;
   private TextView subtitleView;
   private int tintStyle;
   private int titleAppearance;
   /**
    * Number of slots not set to the empty marker; a count of 1 switches the play button to the Alt
    * drawables.
    */
   private int visibleButtonCount;
   private int volumeIcon;
   private int backgroundRes;

   @Override
   public void onInflate(Context context, AttributeSet attrs, Bundle savedInstanceState) {
      super.onInflate(context, attrs, savedInstanceState);
      // The null check makes later inflations keep the values from the first one.
      if (this.buttonResIds == null) {
         TypedArray attributes = context.obtainStyledAttributes(attrs, ResourceIds.styleable.attrs, 2130968796, R.style.MiniController);
         this.showThumbnail = attributes.getBoolean(14, true);
         this.titleAppearance = attributes.getResourceId(19, 0);
         this.subtitleAppearance = attributes.getResourceId(18, 0);
         this.backgroundRes = attributes.getResourceId(0, 0);
         this.progressTint = attributes.getColor(12, 0);
         // Without its own colour, the spinner tint falls back to the progress bar colour.
         this.indeterminateTint = attributes.getColor(8, this.progressTint);
         this.tintStyle = attributes.getResourceId(1, 0);
         this.playTint = attributes.getResourceId(11, 0);
         this.pauseTint = attributes.getResourceId(10, 0);
         this.stopTint = attributes.getResourceId(17, 0);
         this.playTintAlt = attributes.getResourceId(6, 0);
         this.pauseTintAlt = attributes.getResourceId(5, 0);
         this.stopTintAlt = attributes.getResourceId(7, 0);
         this.rewindIcon = attributes.getResourceId(16, 0);
         this.forwardIcon = attributes.getResourceId(15, 0);
         this.disconnectIcon = attributes.getResourceId(13, 0);
         this.ccIcon = attributes.getResourceId(4, 0);
         this.volumeIcon = attributes.getResourceId(9, 0);
         this.muteIcon = attributes.getResourceId(2, 0);
         int buttonsArrayId = attributes.getResourceId(3, 0);
         if (buttonsArrayId != 0) {
            TypedArray buttons = context.getResources().obtainTypedArray(buttonsArrayId);
            // The button array must have exactly three entries, one per view slot, or inflation
            // fails with IllegalArgumentException.
            if (buttons.length() != 3) {
               throw new IllegalArgumentException();
            }

            this.buttonResIds = new int[buttons.length()];

            for(int index = 0; index < buttons.length(); ++index) {
               this.buttonResIds[index] = buttons.getResourceId(index, 0);
            }

            buttons.recycle();
            // 2131362084 marks an empty button slot
            if (this.showThumbnail) {
               this.buttonResIds[0] = 2131362084;
            }

            // E.g. a configured [A, B, C] with the thumbnail shown becomes [empty, B, C], giving a
            // count of 2 if B and C are not empty markers themselves.
            this.visibleButtonCount = 0;
            int[] ids = this.buttonResIds;
            int length = ids.length;

            for(int index = 0; index < length; ++index) {
               if (ids[index] != 2131362084) {
                  ++this.visibleButtonCount;
               }
            }
         } else {
            logger.log("Unable to read attribute castControlButtons.");
            // Without the attribute, all three slots are empty and visibleButtonCount stays 0.
            this.buttonResIds = new int[]{2131362084, 2131362084, 2131362084};
         }

         // Recycling returns the TypedArray; the values were copied into fields first, so nothing
         // reads it afterwards.
         attributes.recycle();
      }

   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // Each view creation gets a new ImageHandler; onDestroy releases it.
      this.imageHandler = new ImageHandler(this.getActivity());
      View view = inflater.inflate(R.layout.fragment_mini_controller, container, false);
      // The root starts GONE before any controller is bound to it.
      view.setVisibility(View.GONE);
      ImageHandler handler = this.imageHandler;
      // Binding through the handler is allowed only on the main thread, so every bind is preceded
      // by this check.
      if (!NullChecks.isMainThread()) {
         throw new IllegalStateException("Must be called from the main thread.");
      } else {
         handler.bind(view, new VisibilityController(view, 8));
         RelativeLayout layout = (RelativeLayout)view.findViewById(R.id.layout);
         if (this.backgroundRes != 0) {
            layout.setBackgroundResource(this.backgroundRes);
         }

         ImageView thumbnailView = (ImageView)view.findViewById(R.id.thumbnailView);
         TextView titleView = (TextView)view.findViewById(2131363346);
         if (this.titleAppearance != 0) {
            titleView.setTextAppearance(this.getActivity(), this.titleAppearance);
         }

         TextView subtitle = (TextView)view.findViewById(2131363250);
         this.subtitleView = subtitle;
         if (this.subtitleAppearance != 0) {
            subtitle.setTextAppearance(this.getActivity(), this.subtitleAppearance);
         }

         ProgressBar progressBar = (ProgressBar)view.findViewById(2131363021);
         // Assumes the bar's progress drawable is a LayerDrawable; the colour filter replaces the
         // layers' colour with the tint.
         if (this.progressTint != 0) {
            ((LayerDrawable)progressBar.getProgressDrawable()).setColorFilter(this.progressTint, PorterDuff.Mode.SRC_IN);
         }

         handler = this.imageHandler;
         if (!NullChecks.isMainThread()) {
            throw new IllegalStateException("Must be called from the main thread.");
         } else {
            // The title view is bound to the cast metadata title key only.
            List keys = Collections.singletonList("com.google.android.gms.cast.metadata.TITLE");
            if (!NullChecks.isMainThread()) {
               throw new IllegalStateException("Must be called from the main thread.");
            }

            handler.bind(titleView, new KeysMap(titleView, keys));
            handler = this.imageHandler;
            TextView subtitleText = this.subtitleView;
            if (!NullChecks.isMainThread()) {
               throw new IllegalStateException("Must be called from the main thread.");
            } else {
               handler.bind(subtitleText, new SubtitleController(subtitleText));
               handler = this.imageHandler;
               if (!NullChecks.isMainThread()) {
                  throw new IllegalStateException("Must be called from the main thread.");
               } else {
                  handler.bind(progressBar, new ResponseParser(progressBar, 1000L));
                  handler = this.imageHandler;
                  if (!NullChecks.isMainThread()) {
                     throw new IllegalStateException("Must be called from the main thread.");
                  } else {
                     // The container gets both a click listener and a controller, both tied to the
                     // same handler.
                     layout.setOnClickListener(new ContainerClickListener(handler));
                     handler.bind(layout, new WindowInsetsCompatImpl20(layout));
                     // The thumbnail is sized from two dimension resources and shows the album-art
                     // placeholder; without a thumbnail its view is hidden with GONE, so it takes
                     // no space.
                     if (this.showThumbnail) {
                        int thumbnailWidth = this.getResources().getDimensionPixelSize(2131165966);
                        int thumbnailHeight = this.getResources().getDimensionPixelSize(2131165965);
                        ImageHandler thumbnailHandler = this.imageHandler;
                        TripleParcel imageHints = new TripleParcel(2, thumbnailWidth, thumbnailHeight);
                        if (!NullChecks.isMainThread()) {
                           throw new IllegalStateException("Must be called from the main thread.");
                        }

                        thumbnailHandler.bind(thumbnailView, new Task7(thumbnailView, thumbnailHandler.mediaListener, imageHints, R.drawable.cast_album_art_placeholder, null));
                     } else {
                        thumbnailView.setVisibility(View.GONE);
                     }

                     this.buttonViews[0] = (ImageView)layout.findViewById(2131362018);
                     this.buttonViews[1] = (ImageView)layout.findViewById(2131362019);
                     this.buttonViews[2] = (ImageView)layout.findViewById(2131362020);
                     // Slot 0 maps to view 2131362018, slot 1 to 2131362019, slot 2 to 2131362020,
                     // matching buttonViews.
                     this.bindButton(layout, 2131362018, 0);
                     this.bindButton(layout, 2131362019, 1);
                     this.bindButton(layout, 2131362020, 2);
                     return view;
                  }
               }
            }
         }
      }
   }

   @Override
   public void onDestroy() {
      // A null handler means onCreateView never ran or cleanup already happened, so only
      // super.onDestroy runs.
      ImageHandler handler = this.imageHandler;
      if (handler != null) {
         if (!NullChecks.isMainThread()) {
            throw new IllegalStateException("Must be called from the main thread.");
         }

         // Controllers are detached and bound views cleared before the session listener is removed
         // and the handler fields are nulled.
         handler.detachControllers();
         handler.boundViews.clear();
         ConnectionClient client = handler.connectionClient;
         if (client != null) {
            if (!NullChecks.isMainThread()) {
               throw new IllegalStateException("Must be called from the main thread.");
            }

            // A RemoteException from the remote service is logged, not rethrown, so destruction
            // still finishes.
            try {
               client.remoteService.removeSessionManagerListener(new FourFFullBiometricTemplatePackager<>(handler, ObserverProvider.class));
            } catch (RemoteException e) {
               ConnectionClient.logger.logException(e, "Unable to call %s on %s.", "removeSessionManagerListener", "zzv");
            }
         }

         handler.currentListener = null;
         this.imageHandler = null;
      }

      // The superclass call comes after the fragment's own cleanup.
      super.onDestroy();
   }

   /**
    * Configures the view for one slot based on that slot's id in buttonResIds; ids that match no
    * branch leave the button unchanged and visible.
    */
   private final void bindButton(RelativeLayout layout, int viewId, int slot) {
      ImageView button = (ImageView)layout.findViewById(viewId);
      int buttonType = this.buttonResIds[slot];
      // INVISIBLE hides the empty slot but keeps its space in the layout.
      if (buttonType == 2131362084) {
         button.setVisibility(View.INVISIBLE);
      } else if (buttonType != 2131362083) {
         ImageHandler handler;
         if (buttonType == 2131362087) {
            int playRes = this.playTint;
            int pauseRes = this.pauseTint;
            int stopRes = this.stopTint;
            // a lone button uses the alternative drawables
            if (this.visibleButtonCount == 1) {
               playRes = this.playTintAlt;
               pauseRes = this.pauseTintAlt;
               stopRes = this.stopTintAlt;
            }

            Drawable playDrawable = DrawableTinter.tintDrawable(this.getContext(), this.tintStyle, playRes);
            Drawable pauseDrawable = DrawableTinter.tintDrawable(this.getContext(), this.tintStyle, pauseRes);
            Drawable stopDrawable = DrawableTinter.tintDrawable(this.getContext(), this.tintStyle, stopRes);
            // The button shows the pause drawable until its controller changes it.
            button.setImageDrawable(pauseDrawable);
            // A spinner is created per play button, positioned by RelativeLayout rules anchored to
            // the button's id so it sits over the button, and starts hidden.
            ProgressBar loadingBar = new ProgressBar(this.getContext());
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.addRule(8, viewId);
            params.addRule(6, viewId);
            params.addRule(5, viewId);
            params.addRule(7, viewId);
            params.addRule(15);
            loadingBar.setLayoutParams(params);
            loadingBar.setVisibility(View.GONE);
            Drawable indeterminateDrawable = loadingBar.getIndeterminateDrawable();
            int tint = this.indeterminateTint;
            // The spinner is tinted only when a colour is set and the bar has an indeterminate
            // drawable.
            if (tint != 0 && indeterminateDrawable != null) {
               indeterminateDrawable.setColorFilter(tint, PorterDuff.Mode.SRC_IN);
            }

            // The spinner must be added to the same RelativeLayout, since its rules refer to a
            // sibling id.
            layout.addView(loadingBar);
            handler = this.imageHandler;
            if (!NullChecks.isMainThread()) {
               throw new IllegalStateException("Must be called from the main thread.");
            }

            button.setOnClickListener(new PlayPauseClickListener(handler));
            // The controller receives all three drawables and the spinner, so it can switch state
            // images and show loading on this button.
            handler.bind(button, new EncodingException(button, handler.mediaListener, playDrawable, pauseDrawable, stopDrawable, loadingBar, true));
         } else if (buttonType == 2131362090) {
            // Rewind, forward, disconnect and closed-caption buttons get a tinted icon, a content
            // description, a click listener and a controller bound through the handler.
            button.setImageDrawable(DrawableTinter.tintDrawable(this.getContext(), this.tintStyle, this.rewindIcon));
            button.setContentDescription(this.getResources().getString(R.string.cast_rewind));
            handler = this.imageHandler;
            if (!NullChecks.isMainThread()) {
               throw new IllegalStateException("Must be called from the main thread.");
            }

            button.setOnClickListener(new RewindClickListener(handler));
            handler.bind(button, new WindowInsetsCompatImpl29(button, 0));
         } else if (buttonType == 2131362089) {
            button.setImageDrawable(DrawableTinter.tintDrawable(this.getContext(), this.tintStyle, this.forwardIcon));
            button.setContentDescription(this.getResources().getString(R.string.cast_forward));
            handler = this.imageHandler;
            if (!NullChecks.isMainThread()) {
               throw new IllegalStateException("Must be called from the main thread.");
            }

            button.setOnClickListener(new ForwardClickListener(handler));
            handler.bind(button, new ForwardController(button, 0));
         } else if (buttonType == 2131362088) {
            button.setImageDrawable(DrawableTinter.tintDrawable(this.getContext(), this.tintStyle, this.disconnectIcon));
            button.setContentDescription(this.getResources().getString(R.string.cast_stop));
            handler = this.imageHandler;
            if (!NullChecks.isMainThread()) {
               throw new IllegalStateException("Must be called from the main thread.");
            }

            button.setOnClickListener(new SeekClickListener(handler, 30000L));
            // The disconnect and closed-caption controllers take the handler's seekListener; the
            // play, volume and mute ones take its mediaListener.
            handler.bind(button, new WindowInsetsCompatImpl28(button, handler.seekListener));
         } else if (buttonType == 2131362085) {
            button.setImageDrawable(DrawableTinter.tintDrawable(this.getContext(), this.tintStyle, this.ccIcon));
            button.setContentDescription(this.getResources().getString(R.string.cast_closed_captions));
            handler = this.imageHandler;
            if (!NullChecks.isMainThread()) {
               throw new IllegalStateException("Must be called from the main thread.");
            }

            button.setOnClickListener(new SkipClickListener(handler, 30000L));
            handler.bind(button, new Task5(button, handler.seekListener));
         } else if (buttonType == 2131362086) {
            // The volume and mute buttons set no content description.
            button.setImageDrawable(DrawableTinter.tintDrawable(this.getContext(), this.tintStyle, this.volumeIcon));
            handler = this.imageHandler;
            if (!NullChecks.isMainThread()) {
               throw new IllegalStateException("Must be called from the main thread.");
            }

            button.setOnClickListener(new VolumeClickListener(handler));
            handler.bind(button, new VolumeController(button, handler.mediaListener));
         } else if (buttonType == 2131362082) {
            button.setImageDrawable(DrawableTinter.tintDrawable(this.getContext(), this.tintStyle, this.muteIcon));
            handler = this.imageHandler;
            if (!NullChecks.isMainThread()) {
               throw new IllegalStateException("Must be called from the main thread.");
            }

            button.setOnClickListener(new MuteClickListener(handler));
            handler.bind(button, new Task8(button, handler.mediaListener));
         }
      }

   }
}
