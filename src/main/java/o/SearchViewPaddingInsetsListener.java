/*
 * Pads one child view of a material SearchView for window insets, mapping the stored start and end
 * padding to left and right and adding the system window insets on those sides.
 */
package o;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

public final class SearchViewPaddingInsetsListener implements InsetsUtils.OnApplyInsetsListener {
    private com.google.android.material.search.SearchView searchView;

    public SearchViewPaddingInsetsListener(com.google.android.material.search.SearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat, InsetsUtils.RelativePadding padding) {
        boolean isRtl;
        com.google.android.material.search.SearchView searchView = this.searchView;
        int layoutDirection = ViewDirection.getLayoutDirection(searchView.OptionalProviderExternalSyntheticLambda1);
        // Layout direction 1 is right-to-left in Android; any other value is laid out as
        // left-to-right.
        if (layoutDirection == 1) {
            isRtl = true;
        } else {
            isRtl = false;
        }
        // Start and end padding swap sides in right-to-left layouts.
        int i = isRtl ? padding.end : padding.start;
        int i2 = isRtl ? padding.start : padding.end;
        // Top and bottom keep their stored padding with no inset. For example, right-to-left with
        // end 8 and a left inset of 24 gives a left padding of 32.
        searchView.OptionalProviderExternalSyntheticLambda1.setPadding(i + windowInsetsCompat.getSystemWindowInsetLeft(), padding.top, i2 + windowInsetsCompat.getSystemWindowInsetRight(), padding.bottom);
        return windowInsetsCompat;
    }
}
