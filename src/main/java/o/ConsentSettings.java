package o;

import android.os.Bundle;

/**
 * The two storage consents of the measurement runtime (null while unset) and the priority of the
 * setting that chose them; a lower number is a stronger source.
 */
final class ConsentSettings {
    private final Boolean adStorage;
    private final Boolean analyticsStorage;
    private final int source;

    ConsentSettings(Boolean adStorage, Boolean analyticsStorage, int source) {
        this.adStorage = adStorage;
        this.analyticsStorage = analyticsStorage;
        this.source = source;
    }

    /** Reads "granted" or "denied" under each consent's name; other values stay unset. */
    static ConsentSettings fromBundle(Bundle bundle, int source) {
        return new ConsentSettings(parse(bundle.getString(ConsentType.AD_STORAGE.value)), parse(bundle.getString(ConsentType.ANALYTICS_STORAGE.value)), source);
    }

    /** The stored form: one letter each, G granted, D denied, - unset. */
    static ConsentSettings fromString(String stored, int source) {
        Boolean ad = null;
        Boolean analytics = null;
        if (stored != null && stored.length() == 2) {
            ad = letterValue(stored.charAt(0));
            analytics = letterValue(stored.charAt(1));
        }
        return new ConsentSettings(ad, analytics, source);
    }

    private static Boolean parse(String value) {
        if ("granted".equals(value)) {
            return Boolean.TRUE;
        }
        if ("denied".equals(value)) {
            return Boolean.FALSE;
        }
        return null;
    }

    private static Boolean letterValue(char c) {
        return c == 'G' ? Boolean.TRUE : c == 'D' ? Boolean.FALSE : null;
    }

    private static char letter(Boolean value) {
        return value == null ? '-' : value.booleanValue() ? 'G' : 'D';
    }

    final String toStoredString() {
        return new String(new char[]{letter(this.adStorage), letter(this.analyticsStorage)});
    }

    final int getSource() {
        return this.source;
    }

    final boolean hasValues() {
        return this.adStorage != null || this.analyticsStorage != null;
    }

    /** An unset consent counts as granted. */
    final boolean isGranted(ConsentType type) {
        Boolean value = type == ConsentType.AD_STORAGE ? this.adStorage : this.analyticsStorage;
        return value == null || value.booleanValue();
    }
}
