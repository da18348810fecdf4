package o;

import android.graphics.Color;
import android.util.TypedValue;
import androidx.core.content.res.ResourcesCompat;
import android.graphics.Typeface;
import android.view.View;

/**
 * Toggles a tooltip anchored on the host's view. The tooltip being shown is kept in
 * host.shownTooltip, so the next click can find it and dismiss it.
 */
public final class MobileTooltipClickListener implements View.OnClickListener {
    private MobileTooltipActivity host;

    public MobileTooltipClickListener(MobileTooltipActivity host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        final MobileTooltipActivity host = this.host;
        // A second click hides the tooltip that is currently shown
        if (host.shownTooltip != null) {
            host.shownTooltip.close();
            // Clearing the field makes the next click build a new tooltip instead of trying to
            // dismiss one again.
            host.shownTooltip = null;
        } else {
            final Typeface typeface = ResourcesCompat.getFont(host, R.font.app_font);
            final View anchor = host.tooltipAnchor;
            ViewTooltip tooltip = new ViewTooltip(
                    new ViewTooltip.MyContext(ViewTooltip.resolveContext(anchor.getContext())),
                    anchor);
            tooltip.tooltipView.setTextTypeFace(typeface);
            tooltip.tooltipView.setAutoHide(false);
            tooltip.tooltipView.setDuration(1000L);
            tooltip.tooltipView.setMargin(50, 0, 50, 0);
            tooltip.tooltipView.setCorner(0);
            tooltip.tooltipView.setAlign(ViewTooltip.ALIGN.CENTER);
            tooltip.tooltipView.setPosition(ViewTooltip.Position.LEFT);
            // Tapping the tooltip can also dismiss it, but host.shownTooltip is only cleared by this
            // listener.
            tooltip.tooltipView.setClickToHide(true);
            String text = host.tooltipText;
            tooltip.tooltipView.setText(text);
            tooltip.tooltipView.setTextColor(Color.BLACK);
            tooltip.tooltipView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17.0f);
            // The stored result is what the first branch checks on the next click.
            host.shownTooltip = tooltip.show().getHandle();
        }
    }
}
