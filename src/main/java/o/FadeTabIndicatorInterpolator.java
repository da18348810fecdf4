/*
 * Crossfades a tab indicator. Below fraction 0.5 it sits under the first view and fades out; from
 * 0.5 on it sits under the second view and fades in.
 */
package o;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

final class FadeTabIndicatorInterpolator extends IndicatorInterpolator {
    @Override
    final void drawCrossfade(TabBar tabBar, View view, View view2, float f, Drawable drawable) {
        RectF bounds = calculateIndicatorBounds(tabBar, f < 0.5f ? view : view2);
        float alpha = f < 0.5f ? MessagingClientEvent.lerp(1.0f, 0.0f, 0.0f, 0.5f, f) : MessagingClientEvent.lerp(0.0f, 1.0f, 0.5f, 1.0f, f);
        // Only the horizontal bounds change. The top and bottom are kept from the drawable's
        // current bounds.
        drawable.setBounds((int) bounds.left, drawable.getBounds().top, (int) bounds.right, drawable.getBounds().bottom);
        drawable.setAlpha((int) (alpha * 255.0f));
    }
}
