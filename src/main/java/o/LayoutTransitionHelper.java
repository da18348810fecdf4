package o;

import android.animation.LayoutTransition;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

final class LayoutTransitionHelper {
	/**
	 * The static block sets all four margins to zero.
	 */
	static final ViewGroup.MarginLayoutParams fullSizeMargins = new ViewGroup.MarginLayoutParams(
			ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
	LinearLayoutManager layoutManager;

	LayoutTransitionHelper(LinearLayoutManager layoutManager) {
		this.layoutManager = layoutManager;
	}

	// Checks the view and all of its descendants for a running layout change transition.
	static boolean hasLayoutTransitionRunning(View node) {
		if (node instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) node;
			LayoutTransition transition = group.getLayoutTransition();
			if (transition != null && transition.isChangingLayout()) {
				return true;
			}
			int childCount = group.getChildCount();
			// Depth-first search that returns at the first running transition, so later children
			// are not visited.
			for (int i = 0; i < childCount; i++) {
				if (hasLayoutTransitionRunning(group.getChildAt(i))) {
					return true;
				}
			}
		}
		return false;
	}

	static {
		fullSizeMargins.setMargins(0, 0, 0, 0);
	}
}
