/*
 * Manages the hint and error captions under an InputFieldLayout. addView and removeView place
 * caption TextViews in a horizontal row that is created on first use, and updateCaptionVisibility
 * switches which caption shows, either at once or with a fade-and-slide AnimatorSet. targetState
 * holds the caption wanted and currentState the one on screen; an animated switch commits
 * currentState only when it ends. needsUpdate decides whether a switch animates, and each switch
 * ends by asking the input layout to refresh its background, label and box.
 */
package o;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

// Caption states: 0 = none, 1 = hint view, 2 = error view.
final class IndicatorController {

    /**
     * Slide offset in pixels, read from a dimension resource; an appearing caption starts this far
     * above its rest position.
     */
    private final float translationDistance;

    private final int translationDuration;

    private final int fadeInDuration;

    private final int fadeOutDuration;

    private final TimeInterpolator translationInterpolator;

    private final TimeInterpolator fadeInInterpolator;

    private final TimeInterpolator fadeOutInterpolator;
    /**
     * Built by the first addView and null until then, which makes updateLayoutPadding and
     * removeView do nothing.
     */
    private LinearLayout indicatorLayout;
    private FrameLayout indicatorFrame;
    final Context context;

    final InputFieldLayout inputLayout;
    /**
     * Number of caption views added; when removeView brings it to zero the row is set GONE.
     */
    private int helperChildCount;

    /**
     * Running transition or null; the end listener in updateCaptionVisibility sets it back to
     * null.
     */
    Animator currentAnimator;

    boolean errorEnabled;

    ColorStateList errorTextColor;

    int errorTextAppearance;

    CharSequence errorText;

    TextView errorView;

    boolean hintEnabled;

    ColorStateList focusedTextColor;

    int textAppearance;

    CharSequence hintText;

    TextView hintView;

    /**
     * Caption on screen; it lags targetState while an animation runs, because in the animated path
     * only onAnimationEnd sets it.
     */
    int currentState;

    Typeface typeface;
    /**
     * Caption the layout should end up showing; needsUpdate and isHintShown read this.
     */
    int targetState;

    CharSequence helperText;

    int captionState;

    public IndicatorController(InputFieldLayout inputLayout) {
        context = inputLayout.getContext();
        this.inputLayout = inputLayout;

        translationDistance =
                context.getResources().getDimensionPixelSize(2131166048);
        translationDuration =
                ThemeMotion.resolveDuration(
                        context, 2130969556, 217);
        fadeInDuration =
                ThemeMotion.resolveDuration(context, 2130969552, 167);
        fadeOutDuration =
                ThemeMotion.resolveDuration(context, 2130969556, 167);
        translationInterpolator =
                ThemeMotion.resolveInterpolator(
                        context,
                        2130969561,
                        Interpolators.SLIDE);

        fadeInInterpolator =
                ThemeMotion.resolveInterpolator(
                        context,
                        2130969561,
                        Interpolators.FADE);

        fadeOutInterpolator =
                ThemeMotion.resolveInterpolator(
                        context,
                        2130969564,
                        Interpolators.FADE);
    }


    /**
     * Drops the hint text. If the hint is on screen, it retargets to the error caption when errors
     * are enabled with non-empty text, and otherwise to no caption; any other current state leaves
     * targetState as it was.
     */
    final void clearHint() {
        hintText = null;
        final Animator runningAnimator = currentAnimator;
        if (runningAnimator != null) {
            // A half-finished transition is stopped before a new one starts from currentState.
            runningAnimator.cancel();
        }
        if (currentState == 1) {
            if (errorEnabled && !TextUtils.isEmpty(errorText)) {
                targetState = 2;
            } else {
                targetState = 0;
            }
        }
        // Animates only if needsUpdate allows it; if targetState still equals currentState,
        // updateCaptionVisibility returns without doing anything.
        updateCaptionVisibility(
                currentState,
                targetState,
                needsUpdate(hintView, ""));
    }

    /**
     * Supplies the animate flag. It is true only when the input layout is laid out and enabled and
     * also the state changes, the view is missing or its text differs from newText; a disabled
     * layout therefore always switches without animation.
     */
    final boolean needsUpdate(final TextView textView, final CharSequence newText) {
        return ViewHelper.isLaidOut(inputLayout)
                && inputLayout.isEnabled()
                && (targetState != currentState
                || textView == null
                || !TextUtils.equals(textView.getText(), newText));
    }

    /**
     * Returns at once when both states are equal. Otherwise the outgoing caption is hidden with
     * INVISIBLE, so it keeps its space, and leaving the hint also clears its text.
     */
    final void updateCaptionVisibility(
            final int fromState, final int toState, final boolean animate) {
        if (fromState == toState) {
            return;
        }
        if (animate) {
            final AnimatorSet set = new AnimatorSet();
            // Stored before starting so clearHint can cancel it.
            currentAnimator = set;
            final List<Animator> animators = new ArrayList<>();
            // Both captions get animators; addAnimators skips a caption that is disabled, has no
            // view, or is neither the old nor the new state.
            addAnimators(
                    animators,
                    errorEnabled,
                    errorView,
                    2,
                    fromState,
                    toState);
            addAnimators(
                    animators,
                    hintEnabled,
                    hintView,
                    1,
                    fromState,
                    toState);
            AnimatorSets.playTogether(set, animators);
            // State 0 maps to a null view here, so moving to or from no caption touches only one
            // view.
            final TextView toLabel = getTextView(toState);
            final TextView fromLabel = getTextView(fromState);
            set.addListener(
                    new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(final Animator animator) {
                            currentState = toState;
                            currentAnimator = null;
                            if (fromLabel != null) {
                                fromLabel.setVisibility(View.INVISIBLE);
                                if (fromState == 1 && hintView != null) {
                                    hintView.setText(null);
                                }
                            }
                            if (toLabel != null) {
                                toLabel.setTranslationY(0f);
                                toLabel.setAlpha(1f);
                            }
                        }

                        @Override
                        public void onAnimationStart(final Animator animator) {
                            if (toLabel != null) {
                                toLabel.setVisibility(View.VISIBLE);
                                toLabel.setAlpha(0f);
                            }
                        }
                    });
            set.start();
        } else if (fromState != toState) {
            if (toState != 0) {
                final TextView toLabel = getTextView(toState);
                if (toLabel != null) {
                    toLabel.setVisibility(View.VISIBLE);
                    toLabel.setAlpha(1f);
                }
            }
            if (fromState != 0) {
                final TextView fromLabel = getTextView(fromState);
                if (fromLabel != null) {
                    fromLabel.setVisibility(View.INVISIBLE);
                    if (fromState == 1) {
                        fromLabel.setText(null);
                    }
                }
            }
            currentState = toState;
        }
        // These refreshes run in both paths, including while an animation is still running, when
        // currentState still holds the old value.
        inputLayout.refreshBackground();
        inputLayout.updateLabelState(animate, false);
        inputLayout.refreshBoxState();
    }

    private TextView getTextView(final int state) {
        switch (state) {
            case 1:
                return hintView;
            case 2:
                return errorView;
            default:
                return null;
        }
    }

    // Fades the caption view in or out; a view that appears also slides down into place.
    private void addAnimators(
            final List<Animator> animators,
            final boolean canAdjustTranslation,
            final TextView textView,
            final int captionViewState,
            final int indicatorState,
            final int fromState) {
        if (textView == null || !canAdjustTranslation) {
            return;
        }
        // Here indicatorState receives the old state and fromState the new one. For example, going
        // from hint (1) to error (2), the error view fades in over fadeInDuration after a
        // fadeOutDuration delay and slides from -translationDistance to 0, while the hint view
        // fades out at once over fadeOutDuration.
        if (fromState == captionViewState || indicatorState == captionViewState) {
            final boolean captionVisible = fromState == captionViewState;
            final Animator captionAnimator =
                    ObjectAnimator.ofFloat(textView,
                            View.ALPHA,
                            captionVisible ? 1f : 0f);
            captionAnimator.setDuration(captionVisible ? fadeInDuration : fadeOutDuration);
            captionAnimator.setInterpolator(captionVisible ? fadeInInterpolator : fadeOutInterpolator);
            // The delay and the slide apply only when another caption is leaving, so coming from
            // state 0 a caption fades in at once, in place.
            if (fromState == captionViewState && indicatorState != 0) {
                captionAnimator.setStartDelay(fadeOutDuration);
            }
            animators.add(captionAnimator);

            if (fromState == captionViewState && indicatorState != 0) {
                final ObjectAnimator slideAnimator =
                        ObjectAnimator.ofFloat(textView, View.TRANSLATION_Y, -translationDistance, 0f);
                slideAnimator.setDuration(translationDuration);
                slideAnimator.setInterpolator(translationInterpolator);
                slideAnimator.setStartDelay(fadeOutDuration);
                animators.add(slideAnimator);
            }
        }
    }

    /**
     * Aligns the caption row with the edit text's start and end padding. When the font scale is at
     * least 1.3, fixed dimension values replace both, and the top padding also switches to another
     * dimension; bottom padding is always 0.
     */
    final void updateLayoutPadding() {

        if (indicatorLayout != null && inputLayout.editText != null) {

            final EditText editText = inputLayout.editText;
            boolean noFontScaling = context.getResources().getConfiguration().fontScale >= 1.3f;

            final LinearLayout indicatorLayout = this.indicatorLayout;
            final int editTextPaddingStart = ViewHelper.getPaddingStart(editText);
            final int paddingStart = noFontScaling ? context.getResources().getDimensionPixelSize(2131166580) : editTextPaddingStart;
            final int defaultPaddingTop = context.getResources().getDimensionPixelSize(2131166579);
            final int paddingTop = noFontScaling ? context.getResources().getDimensionPixelSize(2131166581) : defaultPaddingTop;
            final int editTextPaddingEnd = ViewHelper.getPaddingEnd(editText);
            ViewHelper.setPaddingRelative(indicatorLayout, paddingStart, paddingTop,
                    noFontScaling ? context.getResources().getDimensionPixelSize(2131166580) : editTextPaddingEnd, 0);
        }
    }

    final void addView(final TextView textView, final int state) {

        // The first call builds the row, adds it to the input layout at full width, and puts
        // inside it a frame with width 0 and weight 1 that fills whatever width the row has left.
        if (indicatorLayout == null && indicatorFrame == null) {
            indicatorLayout = new LinearLayout(context);
            indicatorLayout.setOrientation(LinearLayout.HORIZONTAL);

            inputLayout.addView(
                    indicatorLayout,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);

            indicatorFrame = new FrameLayout(context);

            final LinearLayout.LayoutParams params =
                    new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);

            indicatorLayout.addView(indicatorFrame, params);

            if (inputLayout.editText != null) {
                updateLayoutPadding();
            }
        }

        // States 0 and 1 share the frame, so their views overlap; any other state is appended to
        // the row at its own width.
        if (state == 0 || state == 1) {
            indicatorFrame.setVisibility(View.VISIBLE);
            indicatorFrame.addView(textView);
        } else {
            final LinearLayout.LayoutParams params =
                    new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            indicatorLayout.addView(textView, params);
        }

        // Adding any view makes the row visible again after removeView has hidden it.
        indicatorLayout.setVisibility(View.VISIBLE);
        helperChildCount++;
    }

    /**
     * Indexes 0 and 1 are removed from the frame, matching where addView put them.
     */
    final void removeView(final TextView textView, final int index) {
        if (indicatorLayout == null) {
            return;
        }

        if ((index == 0 || index == 1) && indicatorFrame != null) {
            indicatorFrame.removeView(textView);
        } else {
            indicatorLayout.removeView(textView);
        }

        helperChildCount--;
        final ViewGroup indicatorViewGroup = indicatorLayout;
        if (helperChildCount == 0) {
            indicatorViewGroup.setVisibility(View.GONE);
        }
    }


    /**
     * True only when the hint is the target, its view exists and its text is non-empty; it does
     * not check currentState, so it can be true while the hint is still fading in.
     */
    final boolean isHintShown() {
        return (targetState == 1 && hintView != null && !TextUtils.isEmpty(hintText));
    }
}
