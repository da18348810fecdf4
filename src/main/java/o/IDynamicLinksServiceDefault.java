/*
 * On dispatch, copies a value from the activity into a nested field of its state. It then calls
 * getRemoteService on each captured listener in list order, passing another value from the
 * activity and the value just stored.
 */
package o;

import java.util.ArrayList;
import java.util.List;

final class IDynamicLinksServiceDefault extends getExternalFilesDir {
   final exportToAggregateActivity cancel;
   private final ArrayList dispatchDisplayHint;

   public IDynamicLinksServiceDefault(exportToAggregateActivity activity, ArrayList listeners) {
      super(activity, null);
      this.cancel = activity;
      this.dispatchDisplayHint = listeners;
   }

   @Override
   public final void dispatchDisplayHint() {
      exportToAggregateActivity activity = this.cancel;
      // This store must come before the loop, because every listener call reads the field back.
      exportToAggregateActivity.setSplashScreenMessageColor(activity).CrashlyticsBackgroundWorker3.getDrawableState = exportToAggregateActivity.access$3000(activity);
      List listeners = this.dispatchDisplayHint;
      int size = listeners.size();

      for(int index = 0; index < size; ++index) {
         Api.setIpadBundleId listener = (Api.setIpadBundleId)listeners.get(index);
         activity = this.cancel;
         listener.getRemoteService(exportToAggregateActivity.cancel(activity), exportToAggregateActivity.setSplashScreenMessageColor(activity).CrashlyticsBackgroundWorker3.getDrawableState);
      }

   }
}
