package o;

import android.animation.ValueAnimator;

/**
 * State of a dropdown field's end icon: whether the list is open, when it was last dismissed,
 * and the two animators that turn the icon.
 */
public class DropdownIconController {
    public boolean dismissed;
    public long dismissedAt;
    public boolean expanded;
    public ValueAnimator expandAnimator;
    public ValueAnimator collapseAnimator;
}
