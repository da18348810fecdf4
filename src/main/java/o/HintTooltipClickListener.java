/*
 * Toggles a hint tooltip beside the host activity's anchor view. The host's activeTooltip field is
 * the shared state: when it holds a handle, a click closes that tooltip; when it is null, a new
 * tooltip is built with the host's font and hintText. That new tooltip is set to stay shown until
 * clicked, and its handle is stored for the next click.
 */
package o;

import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

public final class HintTooltipClickListener implements View.OnClickListener {
    private HintActivity host;

    // Closes the open tooltip, or opens a new one next to the anchor view.
    @Override
    public final void onClick(View v) {
      HintActivity host = this.host;
      ViewTooltip.TooltipView it = host.activeTooltip;
      if (it != null) {
         it.close();
         // Clearing the field means the next click opens a fresh tooltip instead of closing one
         // again.
         this.host.activeTooltip = null;
         return;
      }

      Typeface typFace = ResourcesCompat.getFont(this.host, R.font.app_font);
      View it2 = this.host.anchorView;
      ViewTooltip snack = new ViewTooltip(new ViewTooltip.MyContext(ViewTooltip.unwrapContext(it2.getContext())),it2);
      snack.tooltipView.setTextTypeFace(typFace);
      snack.tooltipView.setAutoHide(false);
      snack.tooltipView.setDuration(1000L);
      snack.tooltipView.setMargin(50, 0, 50, 0);
      snack.tooltipView.setCorner(0);
      snack.tooltipView.setAlign(ViewTooltip.ALIGN.CENTER);
      snack.tooltipView.setPosition(ViewTooltip.Position.LEFT);
      snack.tooltipView.setClickToHide(true);
      String viewGroupPort = this.host.hintText;
      snack.tooltipView.setText(viewGroupPort);
      snack.tooltipView.setTextColor(Color.BLACK);
      snack.tooltipView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17.0f);
      this.host.activeTooltip = snack.show().getHandle();
   }

    public HintTooltipClickListener(HintActivity host) {
      super();

      this.host = host;
   }
}
