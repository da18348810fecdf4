package o;

import pk.ixrorix.com.ui.common.BaseActivity;

/**
 * The detail of one promotion, opened from a banner or the promotion list with the extras
 * promotionName, promotionDesc, promotionImage, menuCategory and parentCategory. No file of the
 * first commit holds this screen; its callers need only that it can be started.
 */
public class PromotionDetailActivity extends BaseActivity {
}
