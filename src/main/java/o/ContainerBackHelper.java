/*
 * Drives a back-gesture animation on the inherited animatedView. startBackProgress records the
 * starting touch Y and bounds, and each updateBackProgress shrinks, shifts and rounds the view
 * from the gesture progress. finishBackProgress or cancelBackProgress then animates it back to
 * full size. The inherited backEvent links these calls, which must come in that order. The
 * auxiliary view is hidden during updates and shown again when the return animation ends.
 */
package o;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.util.Log;
import android.view.RoundedCorner;
import android.view.View;
import android.view.WindowInsets;

public final class ContainerBackHelper extends ShortDynamicLinkImplCreator<View> {

  /**
   * Holds the touch Y at gesture start, not a progress value; vertical shift is measured from it.
   */
  private float startProgress;

  public Rect startBounds;

  public Rect targetBounds;

  /**
   * minMargin keeps the shrunken view that far in from its former edges, and maxMargin caps the
   * vertical shift; both come from dimension resources.
   */
  private final float minMargin;
  private final float maxMargin;

  /**
   * Null until getEdgeOffset first runs, then reused for the life of this helper.
   */
  private Integer cachedEdgeOffset;

  public ContainerBackHelper(View view) {
    super(view);
    Resources res = view.getResources();
    minMargin = res.getDimension(R.dimen.min_margin);
    maxMargin = res.getDimension(R.dimen.max_margin);
  }

  public final void startBackProgress(BackGestureEvent event, View auxView) {
    backEvent = event;

    float startY = event.getTouchY();
    View view = animatedView;
    startBounds =
        new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
    if (auxView != null) {
      targetBounds = ViewBoundsUtil.relativeBounds(animatedView, auxView);
    }
    startProgress = startY;
  }

  public final void updateBackProgress(
      BackGestureEvent event,
      View auxView,
      float materialDrawerCornerProgress) {
    if (backEvent == null) {
      Log.w("MaterialBackHelper",
          "Must call startBackProgress() before updateBackProgress()");
    }
    BackGestureEvent previousEvent = backEvent;
    backEvent = event;
    // When no gesture had started, this call only stores the event, so the next update is the one
    // that animates.
    if (previousEvent == null) {
      return;
    }
    if (auxView != null && auxView.getVisibility() != View.INVISIBLE) {
      auxView.setVisibility(View.INVISIBLE);
    }
    boolean isGestureBack = event.getSwipeEdge() == 0;
    float progress = event.getProgress();
    float currentY = event.getTouchY();

    float interpolatedProgress = progressInterpolator.getInterpolation(progress);

    float viewWidth = animatedView.getWidth();
    float viewHeight = animatedView.getHeight();
    // progressY divides by the height, so a view with no size yet is left untouched.
    if (viewWidth <= 0 || viewHeight <= 0) {
      return;
    }
    // Scale runs linearly from 1 to 0.9 over the interpolated progress; for example, 0.5 gives
    // 0.95.
    float scaleProgress = 1F + (0.9F - 1F) * interpolatedProgress;
    // Horizontal shift is half the width lost at 0.9 scale minus minMargin, floored at 0. For
    // width 1000 and minMargin 20, that is 50 - 20 = 30 px at full progress.
    float translationX =
        interpolatedProgress * Math.max(0, (viewWidth - 0.9F * viewWidth) / 2 - minMargin);
    // Swipe edge 0 shifts the view right; any other edge shifts it left.
    float translationXSign = isGestureBack ? 1 : -1;

    // Vertical room uses the current scale: height 2000 at scale 0.9 gives 100 minus minMargin,
    // capped at maxMargin. The view moves by that room times the fraction of its height the finger
    // has travelled, in the finger's direction.
    float maxTranslationY =
        Math.min(Math.max(0, (viewHeight - viewHeight * scaleProgress) / 2 - minMargin), maxMargin);
    float progressY = Math.abs(currentY - startProgress) / viewHeight;
    float translationY = progressY * maxTranslationY;
    float translationYSign = Math.signum(currentY - startProgress);
    animatedView.setScaleX(scaleProgress);
    animatedView.setScaleY(scaleProgress);
    animatedView.setTranslationX(translationX * translationXSign);
    animatedView.setTranslationY(translationY * translationYSign);

    if (animatedView instanceof ClippableLayout) {
      ClippableLayout clipDrawableWrapper = (ClippableLayout) animatedView;
      float edgeCornerRadius = getEdgeOffset();
      // Radius goes linearly from the edge offset at zero progress to the caller's value at full
      // progress.
      float cornerRadius =
          edgeCornerRadius + interpolatedProgress * (materialDrawerCornerProgress - edgeCornerRadius);
      clipDrawableWrapper.updateClip(
          clipDrawableWrapper.getLeft(),
          clipDrawableWrapper.getTop(),
          clipDrawableWrapper.getRight(),
          clipDrawableWrapper.getBottom(),
          cornerRadius);
    }
  }

  public final void finishBackProgress(long hideDuration, View auxView) {
    AnimatorSet finishAnimatorSet = createBackAnimator(auxView);
    finishAnimatorSet.setDuration(hideDuration);
    finishAnimatorSet.start();
    startProgress = 0;
    startBounds = null;
    targetBounds = null;
  }

  public final void cancelBackProgress(View auxView) {
    if (backEvent == null) {
      Log.w("MaterialBackHelper",
          "Must call startBackProgress() and updateBackProgress() before cancelBackProgress()");
    }
    BackGestureEvent event = backEvent;
    backEvent = null;
    if (event == null) {
      return;
    }
    AnimatorSet cancelAnimatorSet = createBackAnimator(auxView);

    if (animatedView instanceof ClippableLayout) {
      ClippableLayout clipDrawableWrapper = (ClippableLayout) animatedView;
      // The clip radius also animates from its current value back to the edge offset, alongside
      // scale and translation.
      ValueAnimator cornerRadiusAnimator =
          ValueAnimator.ofFloat(clipDrawableWrapper.cornerRadius, getEdgeOffset());
      cornerRadiusAnimator.addUpdateListener(new CornerRadiusUpdater(clipDrawableWrapper));
      cancelAnimatorSet.playTogether(cornerRadiusAnimator);
    }
    cancelAnimatorSet.setDuration(cancelDuration);
    cancelAnimatorSet.start();
    startProgress = 0;
    startBounds = null;
    targetBounds = null;
  }

  /**
   * Builds, without starting, a set that returns scale to 1 and translation to 0; callers set the
   * duration and may add more animators.
   */
  private AnimatorSet createBackAnimator(final View auxView) {
    AnimatorSet animatorSet = new AnimatorSet();
    animatorSet.playTogether(
        ObjectAnimator.ofFloat(
            animatedView, View.SCALE_X, 1F),
        ObjectAnimator.ofFloat(
            animatedView, View.SCALE_Y, 1F),
        ObjectAnimator.ofFloat(
            animatedView, View.TRANSLATION_X, 0F),
        ObjectAnimator.ofFloat(
            animatedView, View.TRANSLATION_Y, 0F));
    animatorSet.addListener(
        new AnimatorListenerAdapter() {
          @Override
          public final void onAnimationEnd(Animator animation) {
            if (auxView != null) {
              auxView.setVisibility(View.VISIBLE);
            }
          }
        });
    return animatorSet;
  }

  public final int getEdgeOffset() {
    if (cachedEdgeOffset == null) {
      int[] viewLocationInWindow = new int[2];
      animatedView.getLocationOnScreen(viewLocationInWindow);
      // Only a view whose top touches the screen top takes the display's corner radius; any other
      // view gets 0.
      cachedEdgeOffset = viewLocationInWindow[1] == 0 ? getCornerRadius() : 0;
    }
    return cachedEdgeOffset;
  }

  /**
   * On API 31 and up, returns the largest of the four display corner radii, counting missing
   * corners as 0. Below that, or with no insets attached, it returns 0.
   */
  private int getCornerRadius() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      WindowInsets rootWindowInsets = animatedView.getRootWindowInsets();
      if (rootWindowInsets != null) {
        int topLeftRadius =
            rootWindowInsets.getRoundedCorner(RoundedCorner.POSITION_TOP_LEFT) != null
                ? rootWindowInsets.getRoundedCorner(RoundedCorner.POSITION_TOP_LEFT).getRadius()
                : 0;
        int topRightRadius =
            rootWindowInsets.getRoundedCorner(RoundedCorner.POSITION_TOP_RIGHT) != null
                ? rootWindowInsets.getRoundedCorner(RoundedCorner.POSITION_TOP_RIGHT).getRadius()
                : 0;
        int topRadius = Math.max(topLeftRadius, topRightRadius);
        int bottomRightRadius =
            rootWindowInsets.getRoundedCorner(RoundedCorner.POSITION_BOTTOM_RIGHT) != null
                ? rootWindowInsets
                    .getRoundedCorner(RoundedCorner.POSITION_BOTTOM_RIGHT)
                    .getRadius()
                : 0;
        int bottomLeftRadius =
            rootWindowInsets.getRoundedCorner(RoundedCorner.POSITION_BOTTOM_LEFT) != null
                ? rootWindowInsets
                    .getRoundedCorner(RoundedCorner.POSITION_BOTTOM_LEFT)
                    .getRadius()
                : 0;
        int bottomRadius = Math.max(bottomRightRadius, bottomLeftRadius);
        return Math.max(topRadius, bottomRadius);
      }
    }
    return 0;
  }
}
