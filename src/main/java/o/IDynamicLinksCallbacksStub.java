package o;

import androidx.core.content.res.ResourcesCompat;
import android.graphics.Typeface;
import android.view.View;

public final class IDynamicLinksCallbacksStub implements View.OnClickListener {
   private AutoValue_CrashlyticsReport_Session_Event_Application_Execution1 owner;

   public IDynamicLinksCallbacksStub(AutoValue_CrashlyticsReport_Session_Event_Application_Execution1 owner) {
      this.owner = owner;
   }

   @Override
   public final void onClick(View view) {
      AutoValue_CrashlyticsReport_Session_Event_Application_Execution1 owner = this.owner;
      // This works as a toggle: a stored tooltip handle means dismiss, and null means build and
      // show.
      ViewTooltip.TooltipView shown = owner.googleAnalyticsParameters;
      if (shown != null) {
         if (shown != null) {
            // A tooltip is already showing: dismiss it.
            shown.setSplashScreenMessageColor();
            owner.googleAnalyticsParameters = null;
            return;
         }
      } else {
         Typeface typeface = ResourcesCompat.getFont(owner, 2131296257);
         View anchor = owner.shouldUpRecreateTask;
         ViewTooltip tooltip = new ViewTooltip(
               new ViewTooltip.MyContext(ViewTooltip.fromContext(anchor.getContext())),
               anchor);
         tooltip.getDrawableState.setTextTypeFace(typeface);
         // With auto-hide off, the tooltip stays until tapped (click-to-hide is on) or until this
         // listener runs again.
         tooltip.getDrawableState.setAutoHide(false);
         tooltip.getDrawableState.setDuration(1000L);
         tooltip.getDrawableState.setMargin(50, 0, 50, 0);
         tooltip.getDrawableState.setCorner(0);
         ViewTooltip.ALIGN align = ViewTooltip.ALIGN.CENTER;
         tooltip.getDrawableState.setAlign(align);
         ViewTooltip.Position position = ViewTooltip.Position.LEFT;
         tooltip.getDrawableState.setPosition(position);
         tooltip.getDrawableState.setClickToHide(true);
         String text = owner.setJailbroken;
         tooltip.getDrawableState.setText(text);
         // -16777216 is 0xFF000000, opaque black.
         tooltip.getDrawableState.setTextColor(-16777216);
         tooltip.getDrawableState.setTextSize(2, 17.0F);
         // The handle is stored so the next click dismisses this tooltip instead of stacking a
         // second one.
         owner.googleAnalyticsParameters = tooltip.getObbDir().getDrawableState();
      }
   }
}
