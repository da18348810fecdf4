package app;

import androidx.core.widget.ContentLoadingProgressBar;

import pk.ixrorix.com.ui.common.BaseActivity;

/**
 * The charity donation screen. Only what its payment sheet and receipt callback use is here: the
 * transaction type sent with the donation and the progress view hidden when the answer arrives.
 */
public class DonationActivity extends BaseActivity {
    public String trxType;
    public ContentLoadingProgressBar progressView;
}
