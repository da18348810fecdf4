package o;

import android.widget.Button;

import pk.ixrorix.com.ui.common.BaseActivity;

/**
 * The confirmation screen whose confirm button ConfirmCheckListener enables and disables with the
 * terms checkbox.
 */
public class ConfirmationActivity extends BaseActivity {
    public Button confirmButton;
}
