package app;

import pk.ixrorix.com.ui.common.BaseActivity;

/**
 * The wallet-to-wallet transfer screen, absent from the first commit. It holds only what
 * its callers use: ConfirmationFragment picks its rows by this host type.
 */
public class CustomerTransferActivity extends BaseActivity {
}
