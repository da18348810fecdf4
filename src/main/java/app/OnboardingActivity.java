package app;

import pk.ixrorix.com.ui.common.BaseActivity;

/**
 * The first screen for a customer with no saved mobile number: the splash opens it, and
 * LoginActivity returns to it. No screen of the first commit holds its content.
 */
public class OnboardingActivity extends BaseActivity {
}
