/*
 * Opens the campaign detail screen when a campaign row is tapped, and ignores taps that come
 * within 500 ms of the last accepted one. The adapter supplies the host activity, the category
 * name and id, and the response list. The position picks which campaign's fields are copied into
 * intent extras. The image path is first passed through a one-String method found by reflection
 * and cached. Any throwable, checked or not, leaves onClick unwrapped through sneakyThrow.
 */
package app;

import android.content.Intent;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

import java.lang.reflect.Method;

public final class CampaignClickListener implements View.OnClickListener {
   private CampaignAdapter adapter;
   private int position;

   public CampaignClickListener(CampaignAdapter adapter, int position) {
      this.adapter = adapter;
      this.position = position;
   }

   @Override
   public final void onClick(View view) {
      try {
         // The adapter's activity must be a CategoryActivity. Its lastClickTime is shared by every
         // listener built from this adapter, so taps are debounced across rows.
         CategoryActivity activity = (CategoryActivity)this.adapter.activity;
         boolean clickedRecently;
         // Example: the last accepted tap was at 10,000 ms and this one is at 10,300 ms, so 300 <
         // 500 and it is dropped. lastClickTime changes only on accepted taps, so a tap at 10,600
         // ms is accepted.
         if (SystemClock.elapsedRealtime() - activity.lastClickTime < 500L) {
            clickedRecently = true;
         } else {
            clickedRecently = false;
         }

         if (!clickedRecently) {
            ((CategoryActivity)this.adapter.activity).lastClickTime = SystemClock.elapsedRealtime();
            Intent intent = new Intent(this.adapter.activity, CampaignDetailActivity.class);
            intent.putExtra("category_name", this.adapter.categoryName);
            intent.putExtra("category_id", this.adapter.categoryId);
            intent.putExtra("productDesc", this.adapter.response.campaignManagementBean.get(this.position).rewardDescription);
            String imagePath = this.adapter.response.campaignManagementBean.get(this.position).imagePath;
            String image;
            try {
               // The conversion method is looked up reflectively once and cached by key
               Object[] arguments = new Object[]{imagePath};
               // On a cache miss the class comes from ReflectionCache.loadClass, and its
               // String-argument method is stored under the same key so later clicks skip the
               // lookup.
               Object method = ReflectionCache.methodCache.get(537571333);
               if (method == null) {
                  char offset = (char)Gravity.getAbsoluteGravity(0, 0);
                  float complexValue = TypedValue.complexToFloat(0);
                  method = ((Class)ReflectionCache.loadClass(offset, (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1) + 31, View.MeasureSpec.getMode(0) + 86)).getMethod("dispatchDisplayHint", String.class);
                  ReflectionCache.methodCache.put(537571333, method);
               }

               // The null receiver means the call succeeds only if the looked-up method is static.
               image = (String)((Method)method).invoke(null, arguments);
            } catch (Throwable thrown) {
               // Reflective invoke wraps errors thrown by the target, so the cause is rethrown
               // instead and callers see the original error.
               Throwable cause = thrown.getCause();
               if (cause != null) {
                  throw cause;
               }

               throw thrown;
            }

            intent.putExtra("productImg", image);
            intent.putExtra("productName", this.adapter.response.campaignManagementBean.get(this.position).campaignName);
            intent.putExtra("productPrice", this.adapter.response.campaignManagementBean.get(this.position).transactionAmount);
            intent.putExtra("campaignId", this.adapter.response.campaignManagementBean.get(this.position).campaignId);
            intent.putExtra("totalParticipate", this.adapter.response.campaignManagementBean.get(this.position).totalParticipants);
            intent.putExtra("prizeName", this.adapter.response.campaignManagementBean.get(this.position).prizeName);
            intent.putExtra("luckyDrawDate", this.adapter.response.campaignManagementBean.get(this.position).luckyDrawDate);
            // The predict extras are added only when both vote values are non-null; otherwise the
            // detail screen gets neither.
            if (this.adapter.response.campaignManagementBean.get(this.position).voteTeam1 != null && this.adapter.response.campaignManagementBean.get(this.position).voteTeam2 != null) {
               intent.putExtra("textPredict", "Predict");
               intent.putExtra("voteTeam1", this.adapter.response.campaignManagementBean.get(this.position).voteTeam1);
               intent.putExtra("voteTeam2", this.adapter.response.campaignManagementBean.get(this.position).voteTeam2);
            }

            this.adapter.activity.startActivity(intent);
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }

   }

   /**
    * Erasure makes the cast to T unchecked, so a checked throwable escapes without being declared.
    * The RuntimeException return type only lets callers write throw; nothing is ever returned.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
