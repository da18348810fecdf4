/*
 * Wraps a list of locales behind an implementation chosen by SDK level: from Android N onward a
 * platform LocaleList inside PlatformLocaleList, and on earlier versions an ArrayLocaleList over a
 * Locale array. Queries, equality, hashing and string forms all delegate to that implementation.
 * forLanguageTags turns a comma-separated tag string into a list. Helper offers locale matching
 * that keeps two pseudo-locales out of language-level matches.
 */
package o;

import android.os.Build;
import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListWrapper {
    /**
     * Shared instance returned for null or empty tag strings; because it is built through of, its
     * implementation also follows the SDK check.
     */
    private static final LocaleListWrapper EMPTY = of(new Locale[0]);
    private final LocaleListImpl impl;

    /**
     * Groups the LocaleList calls that need API 24 into one nested class.
     */
    static class Api24Helper {
        static LocaleList create(Locale... localeArr) {
            return new LocaleList(localeArr);
        }

        static LocaleList getAdjustedDefault() {
            return LocaleList.getAdjustedDefault();
        }

        static LocaleList getDefault() {
            return LocaleList.getDefault();
        }
    }

    private LocaleListWrapper(LocaleListImpl localeListImpl) {
        this.impl = localeListImpl;
    }

    public static LocaleListWrapper wrap(LocaleList localeList) {
        return new LocaleListWrapper(new PlatformLocaleList(localeList));
    }

    public final Object unwrap() {
        return this.impl.getLocaleList();
    }

    public static LocaleListWrapper of(Locale... localeArr) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? wrap(Api24Helper.create(localeArr)) : new LocaleListWrapper(new ArrayLocaleList(localeArr));
    }

    public final Locale get(int i) {
        return this.impl.get(i);
    }

    public final boolean isEmpty() {
        return this.impl.isEmpty();
    }

    public final int size() {
        return this.impl.size();
    }

    public final String toLanguageTags() {
        return this.impl.toLanguageTags();
    }

    public static LocaleListWrapper getEmpty() {
        return EMPTY;
    }

    public static LocaleListWrapper forLanguageTags(String str) {
        if (str == null || str.isEmpty()) {
            return getEmpty();
        }
        // The -1 limit keeps empty pieces, so the array has one slot per comma-separated piece;
        // for example, "en-US,fr" gives two locales.
        String[] split = str.split(",", -1);
        Locale[] localeArr = new Locale[split.length];
        for (int i = 0; i < localeArr.length; i++) {
            // Each piece goes through Helper.forLanguageTag, which is Locale.forLanguageTag, and
            // not through the outer forLanguageTag below.
            localeArr[i] = Helper.forLanguageTag(split[i]);
        }
        return of(localeArr);
    }

    /**
     * Splits on hyphens if any are present, otherwise on underscores, into language, country and
     * variant; for example, "en_US" gives new Locale("en", "US"). A tag with neither separator
     * becomes the language alone, and any parts past the third are dropped.
     */
    static Locale forLanguageTag(String str) {
        if (str.contains("-")) {
            String[] split = str.split("-", -1);
            if (split.length > 2) {
                return new Locale(split[0], split[1], split[2]);
            }
            if (split.length > 1) {
                return new Locale(split[0], split[1]);
            }
            if (split.length == 1) {
                return new Locale(split[0]);
            }
        } else if (!str.contains("_")) {
            return new Locale(str);
        } else {
            String[] split2 = str.split("_", -1);
            if (split2.length > 2) {
                return new Locale(split2[0], split2[1], split2[2]);
            }
            if (split2.length > 1) {
                return new Locale(split2[0], split2[1]);
            }
            if (split2.length == 1) {
                return new Locale(split2[0]);
            }
        }
        StringBuilder sb = new StringBuilder("Can not parse language tag: [");
        sb.append(str);
        sb.append("]");
        throw new IllegalArgumentException(sb.toString());
    }

    public final boolean equals(Object obj) {
        // Equality and hashing compare the wrapped implementations, so two wrappers over equal
        // lists are equal.
        return (obj instanceof LocaleListWrapper) && this.impl.equals(((LocaleListWrapper) obj).impl);
    }

    public final int hashCode() {
        return this.impl.hashCode();
    }

    public final String toString() {
        return this.impl.toString();
    }

    static class Helper {
        /**
         * The en-XA and ar-XB pseudo-locales, which matchesLocale keeps out of language-level
         * matches.
         */
        private static final Locale[] PSEUDO_LOCALES = {new Locale("en", "XA"), new Locale("ar", "XB")};

        /**
         * Equal locales match. Otherwise the languages must agree and neither locale may be a
         * pseudo-locale. If the first locale has a script, the scripts must be equal; if it has
         * none, a missing country on the first locale matches any country. For example, "en"
         * matches "en-GB", but "en-US" does not.
         */
        static boolean matchesLocale(Locale locale, Locale locale2) {
            if (locale.equals(locale2)) {
                return true;
            }
            if (!locale.getLanguage().equals(locale2.getLanguage()) || isPseudoLocale(locale) || isPseudoLocale(locale2)) {
                return false;
            }
            String script = LocaleScripts.getScript(locale);
            if (script.isEmpty()) {
                String country = locale.getCountry();
                return country.isEmpty() || country.equals(locale2.getCountry());
            } else if (script.equals(LocaleScripts.getScript(locale2))) {
                return true;
            } else {
                return false;
            }
        }

        private static boolean isPseudoLocale(Locale locale) {
            for (Locale locale2 : PSEUDO_LOCALES) {
                if (locale2.equals(locale)) {
                    return true;
                }
            }
            return false;
        }

        static Locale forLanguageTag(String str) {
            return Locale.forLanguageTag(str);
        }
    }
}
