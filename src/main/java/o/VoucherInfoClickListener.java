/*
 * Toggles an info tooltip next to the vouchers screen's info button. If a tooltip is open, a click
 * closes it and clears the activity's handle. Otherwise it builds a tooltip to the left of the
 * button with the bold font and fixed text.
 */
package o;

import android.util.TypedValue;
import androidx.core.content.res.ResourcesCompat;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;

public final class VoucherInfoClickListener implements View.OnClickListener {
    private VouchersActivity vouchersActivity;

    @Override
    public final void onClick(View v) {
        if (vouchersActivity.tooltip != null) {
            vouchersActivity.tooltip.close();
            vouchersActivity.tooltip = null;
        } else {
            Typeface medium = ResourcesCompat.getFont(vouchersActivity, R.font.ve_bold);
            View infoButton = vouchersActivity.infoButton;
            ViewTooltip tooltipBuilder = new ViewTooltip(
                    new ViewTooltip.MyContext(ViewTooltip.getActivityContext(infoButton.getContext())),
                    infoButton);
            tooltipBuilder.tooltipView.setTextTypeFace(medium);
            // Auto-hide is off, so the tooltip stays until it is clicked or closed through the
            // stored handle.
            tooltipBuilder.tooltipView.setAutoHide(false);
            tooltipBuilder.tooltipView.setDuration(1000L);
            tooltipBuilder.tooltipView.setMargin(50, 0, 50, 0);
            tooltipBuilder.tooltipView.setCorner(0);
            tooltipBuilder.tooltipView.setAlign(ViewTooltip.ALIGN.CENTER);
            tooltipBuilder.tooltipView.setPosition(ViewTooltip.Position.LEFT);
            tooltipBuilder.tooltipView.setClickToHide(true);
            tooltipBuilder.tooltipView.setText("Rewards collected since start till date");
            tooltipBuilder.tooltipView.setTextColor(Color.BLACK);
            tooltipBuilder.tooltipView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f);
            // Storing the handle is what lets the next click, VoucherTabListener and the
            // activity's side-tab dismisser close this tooltip.
            vouchersActivity.tooltip = tooltipBuilder.show().getHandle();
        }
    }

    public VoucherInfoClickListener(VouchersActivity vouchersActivity) {
        this.vouchersActivity = vouchersActivity;
    }
}
