package o;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Holds a bottom sheet that ToggleClickListener expands and collapses.
 */
public abstract class CollapsibleHost {
    public BottomSheetBehavior<?> behavior;
    public boolean expanded;
}
