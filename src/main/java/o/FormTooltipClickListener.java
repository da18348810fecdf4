/*
 * Toggles a tooltip beside the owning activity's anchor view each time the view is clicked. The
 * activity's shownTooltip field is the shared state. When it is null, a tooltip is built from the
 * activity's anchor and text, and its handle is stored there. When it is set, the handle is closed
 * and the field cleared, so the next click builds a fresh tooltip.
 */
package o;

import android.graphics.Color;
import android.util.TypedValue;
import androidx.core.content.res.ResourcesCompat;
import android.graphics.Typeface;
import android.view.View;

public final class FormTooltipClickListener implements View.OnClickListener {
   private TooltipFormActivity owner;

   public FormTooltipClickListener(TooltipFormActivity owner) {
      this.owner = owner;
   }

   @Override
   public final void onClick(View view) {
      TooltipFormActivity owner = this.owner;
      ViewTooltip.TooltipView shown = owner.shownTooltip;
      if (shown != null) {
         if (shown != null) {
            // A tooltip is already showing: dismiss it.
            shown.close();
            owner.shownTooltip = null;
            return;
         }
      } else {
         // The font is looked up from the activity's resources on each show, not cached.
         Typeface typeface = ResourcesCompat.getFont(owner, R.font.app_font);
         View anchor = owner.tooltipAnchor;
         ViewTooltip tooltip = new ViewTooltip(
               new ViewTooltip.MyContext(ViewTooltip.fromContext(anchor.getContext())),
               anchor);
         tooltip.tooltipView.setTextTypeFace(typeface);
         tooltip.tooltipView.setAutoHide(false);
         tooltip.tooltipView.setDuration(1000L);
         tooltip.tooltipView.setMargin(50, 0, 50, 0);
         tooltip.tooltipView.setCorner(0);
         ViewTooltip.ALIGN align = ViewTooltip.ALIGN.CENTER;
         tooltip.tooltipView.setAlign(align);
         ViewTooltip.Position position = ViewTooltip.Position.LEFT;
         tooltip.tooltipView.setPosition(position);
         tooltip.tooltipView.setClickToHide(true);
         String text = owner.tooltipText;
         tooltip.tooltipView.setText(text);
         tooltip.tooltipView.setTextColor(Color.BLACK);
         tooltip.tooltipView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17.0F);
         // Storing the handle is what sends the next click into the dismiss branch.
         owner.shownTooltip = tooltip.show().getHandle();
      }
   }
}
