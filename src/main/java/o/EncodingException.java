/*
 * Drives an ImageView's drawable, content description, visibility and enabled flag from the
 * lifecycle state that dispatchDisplayHint() returns. Both getDrawableState overloads recompute
 * the view through updateState. cancel shows the placeholder and leaves the image disabled, and
 * setSplashScreenMessageColor disables the image before delegating to the parent. The image starts
 * disabled until a state update enables it. showImage hides the placeholder and applyPlaceholder
 * shows it, so they take turns controlling it.
 */
package o;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

public final class EncodingException extends LifecycleHolder {
    
    private final ImageView imageView;
    
    private final Drawable enabledDrawable;
    
    private final Drawable disabledDrawable;
    
    private final Drawable fallbackDrawable;
    
    private final String enabledDescription;
    
    private final String disabledDescription;
    
    private final String fallbackDescription;
    
    private final View placeholderView;
    
    /**
     * Chooses INVISIBLE rather than VISIBLE for the image while the placeholder shows; INVISIBLE
     * keeps the image's layout space.
     */
    private final boolean hideWhenDisabled;

    public EncodingException(ImageView imageView, Context context, Drawable enabledDrawable, Drawable disabledDrawable, Drawable fallbackDrawable, View placeholderView, boolean hideWhenDisabled) {
        this.imageView = imageView;
        this.enabledDrawable = enabledDrawable;
        this.disabledDrawable = disabledDrawable;
        // Without a fallback drawable, the fallback state reuses the disabled drawable, while
        // still showing its own fallback description.
        this.fallbackDrawable = fallbackDrawable != null ? fallbackDrawable : disabledDrawable;
        
        // The three descriptions are read from resources once here, so the Context is only needed
        // during construction.
        this.enabledDescription = context.getString(ResourceIds.dispatchDisplayHint.checkTaskCompleted);
        this.disabledDescription = context.getString(ResourceIds.dispatchDisplayHint.cancel);
        this.fallbackDescription = context.getString(ResourceIds.dispatchDisplayHint.setIpadBundleId);
        
        this.placeholderView = placeholderView;
        this.hideWhenDisabled = hideWhenDisabled;
        
        imageView.setEnabled(false);
    }

    @Override
    public final void getDrawableState(ObserverProvider configuration) {
        super.getDrawableState(configuration);
        updateState();
    }

    @Override
    public final void setSplashScreenMessageColor() {
        imageView.setEnabled(false);
        super.setSplashScreenMessageColor();
    }

    @Override
    public final void getDrawableState() {
        updateState();
    }

    @Override
    public final void cancel() {
        applyPlaceholder(true);
    }

    private void updateState() {
        DefaultLifecycleObserverAdapter ready = dispatchDisplayHint();
        // A null state, or one whose setIpadBundleId() is false, only disables the image and
        // leaves its drawable, visibility and placeholder as they were.
        if (ready != null && ready.setIpadBundleId()) {
            // The checks are tried in order and the first true one wins; if none is true, nothing
            // changes.
            if (ready.CrashlyticsBackgroundWorker4()) {
                showImage(enabledDrawable, enabledDescription);
            } else if (ready.setFingerprintResponse()) {
                // Inside the setFingerprintResponse branch, this check picks the fallback image
                // over the disabled one.
                if (ready.CrashlyticsBackgroundWorker3()) {
                    showImage(fallbackDrawable, fallbackDescription);
                } else {
                    showImage(disabledDrawable, disabledDescription);
                }
            } else if (ready.indexOfChild()) {
                applyPlaceholder(false);
            } else if (ready.CrashlyticsBackgroundWorker1()) {
                applyPlaceholder(true);
            }
        } else {
            imageView.setEnabled(false);
        }
    }

    private void showImage(Drawable image, String contentDescription) {
        imageView.setImageDrawable(image);
        imageView.setContentDescription(contentDescription);
        imageView.setVisibility(View.VISIBLE);
        imageView.setEnabled(true);
        
        if (placeholderView != null) {
            placeholderView.setVisibility(View.GONE);
        }
    }

    private void applyPlaceholder(boolean disabled) {
        if (placeholderView != null) {
            placeholderView.setVisibility(View.VISIBLE);
        }

        imageView.setVisibility(hideWhenDisabled ? View.INVISIBLE : View.VISIBLE);
        // cancel passes true, so the image stays disabled; the indexOfChild branch passes false,
        // so the image is enabled even with the placeholder showing.
        imageView.setEnabled(!disabled);
    }
}
