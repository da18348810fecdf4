package o;

import app.NullChecks;

public final class CustomUI extends ComponentDiscovery {
    /**
     * Builds the message from the fragment, then requires a non-null fragment.
     */
    public CustomUI(HostFragment fragment) {
        super(fragment, "Attempting to set retain instance for fragment " + fragment);
        NullChecks.checkNotNull(fragment, "");
    }
}
