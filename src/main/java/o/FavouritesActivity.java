package o;

import pk.ixrorix.com.ui.common.BaseActivity;

/**
 * The quick-pay favourites screen. Only what its list adapter uses is here: a screen whose
 * progress dialog and messages the adapter's calls show.
 */
public class FavouritesActivity extends BaseActivity {
}
