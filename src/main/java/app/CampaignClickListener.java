/*
 * Opens a product detail screen for one campaign entry when its view is clicked. The listener
 * holds an adapter and a list position. onClick reads the campaign bean at that position and
 * copies its fields into an Intent one extra at a time. The image path first goes through a static
 * method found by reflection, and the activity is then started from the adapter's activity.
 * Throwables from any step are rethrown unchecked through rethrow, so the click handler does not
 * have to declare them.
 */
package app;

import pk.ixrorix.com.ui.common.BaseActivity;
import android.content.Intent;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.view.View;
import android.view.ViewConfiguration;

import core.ReflectionSupport;
import java.lang.reflect.Method;

public final class CampaignClickListener implements View.OnClickListener {
    /**
     * Adapter that supplies the activity, the category name and id, and the campaign list read on
     * each click.
     */
    private o.CampaignAdapter source;
    /**
     * Position in campaignData.campaignManagementBean, used as given in every get(i) call below.
     */
    private int index;

    public CampaignClickListener(o.CampaignAdapter adapter, int i) {
        this.source = adapter;
        this.index = i;
    }

    @Override
    public final void onClick(View view) {
        try {
            o.CampaignAdapter adapter = this.source;
            int i = this.index;
            // Ignores clicks that follow the previous one within 500 ms
            if (SystemClock.elapsedRealtime() - ((BaseActivity) adapter.activity)
                    .lastEventTime >= 500L) {
                ((BaseActivity) adapter.activity).lastEventTime = SystemClock.elapsedRealtime();
                // The timestamp is stored before the Intent is built, so a click that later throws
                // still blocks clicks for 500 ms. The value lives on the activity, so every
                // listener using the same activity shares one window.
                Intent intent = new Intent(adapter.activity, o.ProductDetailActivity.class);
                intent.putExtra("category_name", adapter.categoryName);
                intent.putExtra("category_id", adapter.categoryId);
                // Each extra reads the bean at position i again with get(i); no read is kept in a
                // local variable.
                intent.putExtra("productDesc", adapter.campaignData.campaignManagementBean.get(i).rewardDescription);
                String imagePath = adapter.campaignData.campaignManagementBean.get(i).imagePath;
                String productImage;
                // Converts the image path through a reflectively resolved static method, cached after the first lookup
                try {
                    Object[] args = {imagePath};
                    // The cache key is a fixed int. Once a Method is stored under it, later clicks
                    // skip the lookup below.
                    Object method = ReflectionSupport.methodCache.get(537571333);
                    if (method == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        char first = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1);
                        int offset = 31 - (ViewConfiguration.getScrollBarSize() >> 8);
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        // The class comes from ReflectionSupport.resolveClass, given three values
                        // computed from system calls just above, and its public
                        // dispatchDisplayHint(String) method is taken.
                        method = ((Class) ReflectionSupport.resolveClass(first, offset,
                                (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)
                                + 86)).getMethod("dispatchDisplayHint", String.class);
                        ReflectionSupport.methodCache.put(537571333, method);
                    }
                    // A null receiver means the method is static; its String result becomes the
                    // productImg extra.
                    productImage = (String) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException, so the cause is thrown when present to surface
                    // the target's own exception; a throwable without a cause is rethrown as is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                intent.putExtra("productImg", productImage);
                intent.putExtra("productName", adapter.campaignData.campaignManagementBean.get(i).campaignName);
                intent.putExtra("productPrice",
                        adapter.campaignData.campaignManagementBean.get(i).transactionAmount);
                intent.putExtra("campaignId", adapter.campaignData.campaignManagementBean.get(i).campaignId);
                intent.putExtra("totalParticipate",
                        adapter.campaignData.campaignManagementBean.get(i).totalParticipants);
                intent.putExtra("prizeName", adapter.campaignData.campaignManagementBean.get(i).prizeName);
                intent.putExtra("luckyDrawDate",
                        adapter.campaignData.campaignManagementBean.get(i).luckyDrawDate);
                // The prediction extras, including the fixed "Predict" label, are added only when
                // both team values are non-null. If either is null, the detail screen gets none of
                // the three.
                if (!(adapter.campaignData.campaignManagementBean.get(i).voteTeam1 == null
                        || adapter.campaignData.campaignManagementBean.get(i).voteTeam2 == null)) {
                    intent.putExtra("textPredict", "Predict");
                    intent.putExtra("voteTeam1",
                            adapter.campaignData.campaignManagementBean.get(i).voteTeam1);
                    intent.putExtra("voteTeam2",
                            adapter.campaignData.campaignManagementBean.get(i).voteTeam2);
                }
                adapter.activity.startActivity(intent);
            }
        } catch (Throwable thrown) {
            // Any throwable from the click, checked or not, leaves onClick without being wrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked and erased, so checked throwables pass out
        // with no throws clause. The RuntimeException return type only lets callers write throw
        // rethrow(...) so the compiler treats the call as ending the method.
        throw (T) thrown;
    }
}
