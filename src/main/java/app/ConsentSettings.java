/*
 * Holds a consent state for each consent type, which is granted, denied or unset (null), together
 * with an integer source. Instances are built from explicit values, from a Bundle holding the
 * strings "granted" or "denied", or from a short serialized string. They are combined either by
 * intersecting or by filling unset types from another instance, and they are compared by their
 * states and source. The map is only written in the constructors, so instances act as immutable
 * values.
 */
package app;

import android.os.Bundle;

import java.util.EnumMap;

public final class ConsentSettings {
    /**
     * Both types are unset, and the source is 100, the same source that intersect gives its
     * results.
     */
    public static final ConsentSettings DEFAULT = new ConsentSettings(null, null, 100);
    /**
     * EnumMap iterates in enum order and allows null values, so a key can be present while its
     * state is unset.
     */
    private final EnumMap<ConsentType, Boolean> consents = new EnumMap<>(ConsentType.class);
    /**
     * hasPrecedence compares two sources as plain integers, with no reference to any instance.
     */
    private final int source;

    public ConsentSettings(Boolean adStorage, Boolean analyticsStorage, int source) {
        this.consents.put(ConsentType.AD_STORAGE, adStorage);
        this.consents.put(ConsentType.ANALYTICS_STORAGE, analyticsStorage);
        this.source = source;
    }

    public static ConsentSettings fromBundle(Bundle bundle, int source) {
        if (bundle == null) {
            // A missing bundle gives both types unset, keeping the given source.
            return new ConsentSettings(null, null, source);
        }
        EnumMap<ConsentType, Boolean> enumMap = new EnumMap<>(ConsentType.class);
        for (ConsentType type : ConsentType.values()) {
            // A missing key, or any string other than "granted" or "denied", becomes unset.
            enumMap.put(type, parseConsent(bundle.getString(type.bundleKey)));
        }
        return new ConsentSettings(enumMap, source);
    }

    /**
     * Returns the first present string, in enum order, that is neither "granted" nor "denied"; for
     * example, a value of "yes" would be returned. Returns null when every present value is null
     * or parses.
     */
    public static String firstRawValue(Bundle bundle) {
        for (ConsentType type : ConsentType.values()) {
            if (bundle.containsKey(type.bundleKey)) {
                String string = bundle.getString(type.bundleKey);
                if (string != null && parseConsent(string) == null) {
                    return string;
                }
            }
        }
        return null;
    }

    public static ConsentSettings fromSerialized(String str, int source) {
        EnumMap<ConsentType, Boolean> enumMap = new EnumMap<>(ConsentType.class);
        if (str != null) {
            // Only the first two types in ORDERED are read, matching the two characters that
            // serialize writes.
            for (int i = 0; i < 2; i++) {
                ConsentType type = ConsentType.ORDERED[i];
                // one character per consent type after the two-character prefix
                int position = i + 2;
                // A string that is too short leaves that type absent, which reads as unset; for
                // example, "G11" sets only the first ordered type. The prefix itself is never
                // checked.
                if (position < str.length()) {
                    char c = str.charAt(position);
                    // Any character other than '0' or '1' is treated as unset rather than
                    // rejected.
                    enumMap.put(type, c == '-' ? null : c == '0' ? Boolean.FALSE : c == '1' ? Boolean.TRUE : null);
                }
            }
        }
        return new ConsentSettings(enumMap, source);
    }

    /**
     * Maps a state to unset 0, granted 1 and denied 2, so equals and hashCode can compare states
     * without unboxing and treat an absent key the same as a null value.
     */
    static final int stateCode(Boolean bool) {
        if (bool == null) {
            return 0;
        }
        return bool.booleanValue() ? 1 : 2;
    }

    private static Boolean parseConsent(String str) {
        if (str == null) {
            return null;
        }
        if (str.equals("granted")) {
            return Boolean.TRUE;
        }
        if (str.equals("denied")) {
            return Boolean.FALSE;
        }
        return null;
    }

    /**
     * Combines the two instances type by type. When one side is unset, the other side's value is
     * taken; when both are set, the result is granted only if both are granted. For example,
     * granted with denied gives denied, and unset with granted gives granted. The result always
     * has source 100.
     */
    public final ConsentSettings intersect(ConsentSettings other) {
        EnumMap<ConsentType, Boolean> enumMap = new EnumMap<>(ConsentType.class);
        for (ConsentType type : ConsentType.values()) {
            Boolean bool = this.consents.get(type);
            Boolean bool2 = other.consents.get(type);
            if (bool == null) {
                bool = bool2;
            } else if (bool2 != null) {
                bool = Boolean.valueOf(bool.booleanValue() && bool2.booleanValue());
            }
            enumMap.put(type, bool);
        }
        return new ConsentSettings(enumMap, 100);
    }

    /**
     * Returns true as soon as one given type is denied here but granted or unset in other, and
     * false when no types are passed.
     */
    public final boolean deniesWhereOtherAllows(ConsentSettings other, ConsentType... types) {
        for (ConsentType type : types) {
            Boolean bool = this.consents.get(type);
            Boolean bool2 = other.consents.get(type);
            Boolean bool3 = Boolean.FALSE;
            if (bool == bool3 && bool2 != bool3) {
                return true;
            }
        }
        return false;
    }

    public final boolean hasAnyValue() {
        for (Boolean bool : this.consents.values()) {
            if (bool != null) {
                return true;
            }
        }
        return false;
    }

    public final boolean deniesAnyWhereOtherAllows(ConsentSettings other) {
        // Only keys present in this map are checked; keys mapped to null are included, but keys
        // left absent by fromSerialized are not.
        return deniesWhereOtherAllows(other, this.consents.keySet().toArray(new ConsentType[0]));
    }

    /**
     * Unset counts as granted, so only an explicit denial returns false.
     */
    public final boolean isGranted(ConsentType type) {
        Boolean bool = this.consents.get(type);
        if (bool == null) {
            return true;
        }
        return bool.booleanValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ConsentSettings)) {
            return false;
        }
        ConsentSettings other = (ConsentSettings) obj;
        for (ConsentType type : ConsentType.values()) {
            // Compares through stateCode, so an absent key equals a stored null.
            if (stateCode(this.consents.get(type)) != stateCode(other.consents.get(type))) {
                return false;
            }
        }
        return this.source == other.source;
    }

    public final String serialize() {
        // Serialize is the inverse of fromSerialized; for example, first ordered type granted and
        // second unset gives "G11-".
        StringBuilder sb = new StringBuilder("G1");
        ConsentType[] ordered = ConsentType.ORDERED;
        for (int i = 0; i < 2; i++) {
            Boolean bool = this.consents.get(ordered[i]);
            sb.append(bool == null ? '-' : bool.booleanValue() ? '1' : '0');
        }
        return sb.toString();
    }

    public final Boolean getAdStorage() {
        return this.consents.get(ConsentType.AD_STORAGE);
    }

    /**
     * Keeps this instance's states and source, and fills only the unset types from other.
     */
    public final ConsentSettings withFallback(ConsentSettings other) {
        EnumMap<ConsentType, Boolean> enumMap = new EnumMap<>(ConsentType.class);
        for (ConsentType type : ConsentType.values()) {
            Boolean bool = this.consents.get(type);
            if (bool == null) {
                bool = other.consents.get(type);
            }
            enumMap.put(type, bool);
        }
        return new ConsentSettings(enumMap, this.source);
    }

    @Override
    public final int hashCode() {
        // The source is weighted by 17, then each type's state is folded in with multiplier 31, in
        // enum order.
        int i = this.source * 17;
        for (ConsentType type : ConsentType.values()) {
            // Using stateCode keeps the hash consistent with equals.
            i = (i * 31) + stateCode(this.consents.get(type));
        }
        return i;
    }

    public final Boolean getAnalyticsStorage() {
        return this.consents.get(ConsentType.ANALYTICS_STORAGE);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("settings: source=");
        sb.append(this.source);
        for (ConsentType type : ConsentType.values()) {
            sb.append(", ");
            sb.append(type.name());
            sb.append("=");
            Boolean bool = this.consents.get(type);
            if (bool == null) {
                sb.append("uninitialized");
            } else {
                sb.append(true != bool.booleanValue() ? "denied" : "granted");
            }
        }
        return sb.toString();
    }

    /**
     * Copies the given map; types missing from it stay absent and read as unset.
     */
    public ConsentSettings(EnumMap enumMap, int source) {
        this.consents.putAll(enumMap);
        this.source = source;
    }

    public final int getSource() {
        return this.source;
    }

    /**
     * Returns true when first is less than or equal to second, so (10, 20) and (20, 20) are true
     * and (20, 10) is false.
     */
    public static boolean hasPrecedence(int first, int second) {
        return first <= second;
    }
}
