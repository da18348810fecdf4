/*
 * On each frame, sets the holder's shape to a rounded rect over the fixed rect bounds. Its corner
 * value is blended linearly from startValue to endValue by the animator's fraction.
 */
package app;

import android.animation.ValueAnimator;
import android.graphics.Rect;

public final class RectAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
  private ShapeHolder holder;
  private Rect rect;
  private float startValue;
  private float endValue;

  @Override
  public final void onAnimationUpdate(ValueAnimator valueAnimator) {
    ShapeHolder holder = this.holder;
    float f = this.startValue;
    float f2 = this.endValue;
    Rect rect = this.rect;
    // For example, start 0, end 16 and a fraction of 0.5 give a value of 8.
    float animatedFraction = f + (valueAnimator.getAnimatedFraction() * (f2 - f));
    holder.shape.setRoundRect(rect.left, rect.top, rect.right, rect.bottom, animatedFraction);
  }

  public RectAnimatorListener(ShapeHolder holder, float startValue, float endValue, Rect rect) {
    this.holder = holder;
    this.startValue = startValue;
    this.endValue = endValue;
    this.rect = rect;
  }
}
