package o;

import android.content.Context;

import pk.ixrorix.com.R;

/**
 * The dashboard's banner pages, one promotion a page and repeated without end. A tap on a page
 * hands its promotion to clickListener; the banner it is shown in sets bannerView.
 */
public class BannerPagerAdapter extends ItemsPagerAdapter<Promotion> {
    public BannerView bannerView;
    public OnItemClickListener clickListener;

    public interface OnItemClickListener {
        void onItemClick(Object item);
    }

    public BannerPagerAdapter(Context context) {
        super(context);
        this.listener = item -> {
            if (this.clickListener != null) {
                this.clickListener.onItemClick(item);
            }
        };
    }

    @Override
    protected void bindItem(Promotion item) {
        loadImage(item.promotionImagePath);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_banner;
    }
}
