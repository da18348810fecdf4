package o;

import android.os.Bundle;

/**
 * Which routes a SelectorDialog asks the SelectorManager for. It is carried in the dialog's
 * arguments as a bundle under "selector"; an absent bundle gives no config, and DEFAULT asks for
 * nothing in particular.
 */
public final class SelectorConfig {
    public static final SelectorConfig DEFAULT = new SelectorConfig(new Bundle());

    final Bundle bundle;

    private SelectorConfig(Bundle bundle) {
        this.bundle = bundle;
    }

    public static SelectorConfig fromBundle(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        return new SelectorConfig(bundle);
    }
}
