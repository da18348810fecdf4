package o;

import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;

/**
 * The coupons of a claim page: one row each with the campaign, amount and expiry; tapping a coupon
 * that is not claimed yet (a claimed one has status "D") claims it.
 */
public class CouponsAdapter extends RecyclerView.Adapter<CouponsAdapter.ViewHolder> {
    public interface CouponListener {
        void onClaim(CouponItem coupon);

        void onCancel();
    }

    private final ArrayList<CouponItem> coupons;
    private final CouponListener listener;

    public CouponsAdapter(ArrayList<CouponItem> coupons, CouponListener listener) {
        this.coupons = coupons;
        this.listener = listener;
    }

    static final class ViewHolder extends RecyclerView.ViewHolder {
        final TextView text;

        ViewHolder(TextView text) {
            super(text);
            this.text = text;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(new TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CouponItem coupon = coupons.get(position);
        holder.text.setText(rowText(coupon));
        holder.text.setOnClickListener("D".equals(coupon.status) ? null : view -> listener.onClaim(coupon));
    }

    @Override
    public int getItemCount() {
        return coupons.size();
    }

    static String rowText(CouponItem coupon) {
        StringBuilder text = new StringBuilder(coupon.campaignName == null ? "" : coupon.campaignName);
        text.append("\nRs. ").append(coupon.amount);
        if (coupon.campaignExpiry != null) {
            text.append("\nExpiry: ").append(coupon.campaignExpiry);
        }
        return text.toString();
    }
}
