package o;

import java.util.Locale;

/**
 * Locale helper of the cast options.
 */
public final class CompatHelper {
    private CompatHelper() {
    }

    /**
     * The locale as a BCP 47 language tag, such as "en-US".
     */
    public static String languageTag(Locale locale) {
        return locale.toLanguageTag();
    }
}
