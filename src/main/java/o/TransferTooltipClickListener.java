/*
 * Toggles an info tooltip on the transfer form. A click with no tooltip showing builds one
 * anchored on the form's info icon, holding the disclaimer text. A click while one is showing
 * dismisses it instead. The activity's activeTooltip field carries this state between clicks: it
 * is set when a tooltip is shown and cleared when one is dismissed.
 */
package o;

import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

public final class TransferTooltipClickListener implements View.OnClickListener {
    /**
     * The form whose activeTooltip, infoIcon and disclaimerText fields this listener reads, and
     * whose activeTooltip it also writes.
     */
    private TransferFormActivity activity;

    public TransferTooltipClickListener(TransferFormActivity transferFormActivity) {
        this.activity = transferFormActivity;
    }

    @Override
    public final void onClick(View view) {
        TransferFormActivity transferFormActivity = this.activity;
        ViewTooltip.Handle handle = transferFormActivity.activeTooltip;
        // A second click hides the tooltip that is showing.
        if (handle != null) {
            if (handle != null) {
                handle.dismiss();
                transferFormActivity.activeTooltip = null;
                return;
            }
            return;
        }
        // The font is loaded again each time a tooltip is shown.
        Typeface typeface = ResourcesCompat.getFont(transferFormActivity, R.font.app_font);
        View anchorView = transferFormActivity.infoIcon;
        // The tooltip's activity comes from the icon's own context, and the icon is the view it
        // points at.
        ViewTooltip tooltip = new ViewTooltip(new ViewTooltip.MyContext(ViewTooltip.findActivity(anchorView.getContext())),
                anchorView);
        tooltip.view.setTextTypeFace(typeface);
        // With auto-hide off, the tooltip stays until clicked or dismissed by this listener.
        tooltip.view.setAutoHide(false);
        tooltip.view.setDuration(1000);
        tooltip.view.setMargin(50, 0, 50, 0);
        tooltip.view.setCorner(0);
        tooltip.view.setAlign(ViewTooltip.ALIGN.CENTER);
        // LEFT places the bubble beside the icon on its left side.
        tooltip.view.setPosition(ViewTooltip.Position.LEFT);
        tooltip.view.setClickToHide(true);
        tooltip.view.setText(transferFormActivity.disclaimerText);
        tooltip.view.setTextColor(Color.BLACK);
        // The size is in scaled pixels, so the text follows the user's font size setting.
        tooltip.view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17.0f);
        // The handle is kept so the next click can dismiss this tooltip.
        transferFormActivity.activeTooltip = tooltip.show().getHandle();
    }
}
