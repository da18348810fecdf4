/*
 * On each ViewPager2 scroll, applies the page transformer to every child the layout manager holds.
 * Each child gets its adapter position relative to the current page, minus the scroll fraction.
 * Nothing happens while the transformer is null.
 */
package o;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import java.util.Locale;

public final class TransformingPageCallback extends ViewPager2.OnPageChangeCallback {
    private final LinearLayoutManager layoutManager;
    public ViewPager2.PageTransformer transformer;

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public final void onPageScrollStateChanged(int state) {
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public final void onPageSelected(int position) {
    }

    public TransformingPageCallback(LinearLayoutManager linearLayoutManager) {
        this.layoutManager = linearLayoutManager;
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (this.transformer == null) {
            return;
        }
        // Negated so that pages shift left as the scroll fraction grows.
        float offset = -positionOffset;
        for (int index = 0; index < this.layoutManager.getChildCount(); index++) {
            View child = this.layoutManager.getChildAt(index);
            if (child == null) {
                // A null child means the layout manager's child list is inconsistent, so the index
                // and count are reported.
                throw new IllegalStateException(String.format(Locale.US, "LayoutManager returned a null child at pos %d/%d while transforming pages", Integer.valueOf(index), Integer.valueOf(this.layoutManager.getChildCount())));
            }
            // With position 2 and offset 0.25, the child at adapter position 3 gets 1 - 0.25 =
            // 0.75, and the child at 2 gets -0.25.
            int relativePosition = this.layoutManager.getPosition(child) - position;
            this.transformer.transformPage(child, relativePosition + offset);
        }
    }
}
