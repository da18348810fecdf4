/*
 * Click handler for one promotion row. It stores the promotion's menu category, menu name and
 * parent category as tags on the holder's action view. It then opens PromotionDetailActivity from
 * the owner adapter's activity, with an Intent carrying the promotion's fields and the adapter's
 * title. The image path is first passed through a static method that is looked up by reflection
 * and cached in ReflectionSupport.methodCache under a fixed key. Any throwable from the handler is
 * rethrown unchecked.
 */
package o;

import android.content.Intent;
import android.view.View;
import android.view.ViewConfiguration;

import core.ReflectionSupport;
import java.lang.reflect.Method;

public final class PromotionClickListener implements View.OnClickListener {
    /**
     * These are set once by the constructor and read on every click.
     */
    private PromotionAdapter owner;
    private PromotionAdapter.ResponseViewHolder viewHolder;
    private Promotion promotion;

    public PromotionClickListener(PromotionAdapter owner, PromotionAdapter.ResponseViewHolder viewHolder, Promotion promotion) {
        this.owner = owner;
        this.viewHolder = viewHolder;
        this.promotion = promotion;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        try {
            PromotionAdapter owner = this.owner;
            PromotionAdapter.ResponseViewHolder viewHolder = this.viewHolder;
            Promotion promotion = this.promotion;
            viewHolder.actionView.setTag(2131363278, promotion.menuCategory);
            viewHolder.actionView.setTag(2131363279, promotion.menuName);
            // parentCategory is unboxed here, so a null value throws NullPointerException, which
            // the outer catch rethrows.
            viewHolder.actionView.setTag(2131363280, Integer.valueOf(promotion.parentCategory.intValue()));
            Intent intent = new Intent(owner.activity, PromotionDetailActivity.class);
            intent.putExtra("promotionName", promotion.promotionName);
            intent.putExtra("menuName", promotion.menuName);
            intent.putExtra("promotionDesc", promotion.promotionDesc);
            intent.putExtra("promotionParentCategory", promotion.parentCategory);
            String imagePath = promotion.promotionImagePath;
            String image;
            // The image path is converted by a reflectively loaded method, cached after the first lookup
            try {
                Object[] args = {imagePath};
                // The reflective lookup runs only when the cache has no entry. Later clicks reuse
                // the stored Method, which is invoked statically with a null receiver.
                Object cached = ReflectionSupport.methodCache.get(537571333);
                if (cached == null) {
                    cached = ((Class) ReflectionSupport.resolveClass((char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                            (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 31, 86 - View.getDefaultSize(0, 0)))
                            .getMethod("dispatchDisplayHint", String.class);
                    ReflectionSupport.methodCache.put(537571333, cached);
                }
                image = (String) ((Method) cached).invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps the target's own exception in InvocationTargetException.
                // Throwing the cause makes the caller see the real exception, while lookup
                // failures without a cause are rethrown as they are.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            intent.putExtra("promotionImage", image);
            intent.putExtra("promotionAvail", promotion.customerCanAvailOffer);
            intent.putExtra("menuCategory", promotion.menuCategory);
            intent.putExtra("parentCategory", promotion.parentCategory);
            intent.putExtra("telcoId", promotion.telcoId);
            intent.putExtra("category_name", owner.title);
            owner.activity.startActivity(intent);
        } catch (Throwable undeclared$) {
            // Lets checked exceptions escape onClick, which cannot declare them.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The cast to T is erased, so any throwable, checked or not, passes out without a throws
     * clause. The RuntimeException return type only lets callers write "throw rethrow$(...)".
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
