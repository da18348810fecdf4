/*
 * Static helpers that look only at the direct children of a getTransitionName parent, never at
 * nested views. They collect the TextViews whose text equals a given sequence, find the first
 * androidx ActionMenuView, or find the ImageButton showing the same Drawable instance as
 * parent.logoView. TOP_COMPARATOR orders views by their top edge.
 */
package o;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class ToolbarUtils {
    public static final Comparator<View> TOP_COMPARATOR = new Comparator() {
        @Override
        public final int compare(Object obj, Object obj2) {
            // The result is negative when the first view sits higher, so sorting with this
            // comparator gives ascending top order.
            return ((View) obj).getTop() - ((View) obj2).getTop();
        }
    };

    public static List<TextView> findTextViewsWithText(getTransitionName parent, CharSequence charSequence) {
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View childAt = parent.getChildAt(i);
            // TextUtils.equals compares characters, not types, so a String query matches a
            // SpannableString label with the same text, and a null text matches a null query.
            if ((childAt instanceof TextView) && TextUtils.equals(((TextView) childAt).getText(), charSequence)) {
                arrayList.add((TextView) childAt);
            }
        }
        // When nothing matches, the result is an empty list, not null.
        return arrayList;
    }

    public static androidx.appcompat.widget.ActionMenuView findFirstOnPostCreate(getTransitionName parent) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View childAt = parent.getChildAt(i);
            if (childAt instanceof androidx.appcompat.widget.ActionMenuView) {
                return (androidx.appcompat.widget.ActionMenuView) childAt;
            }
        }
        // Also reached when the parent has no children, because the loop body never runs.
        return null;
    }

    /**
     * Compares drawable instances by identity. It returns null when logoView or its
     * drawable is null.
     */
    public static ImageButton findButtonWithDrawable(getTransitionName parent) {
        Drawable drawable;
        ImageView imageView = parent.logoView;
        if (imageView != null) {
            drawable = imageView.getDrawable();
        } else {
            drawable = null;
        }
        if (drawable == null) {
            return null;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View childAt = parent.getChildAt(i);
            if ((childAt instanceof ImageButton) && ((ImageButton) childAt).getDrawable() == drawable) {
                return (ImageButton) childAt;
            }
        }
        return null;
    }
}
