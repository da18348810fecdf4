/*
 * Tests whether a string is blank. When the class loads it also compiles a ${...} pattern, which
 * it does not store.
 */
package o;

import java.util.regex.Pattern;

import org.checkerframework.checker.nullness.qual.EnsuresNonNullIf;

public final class CrashlyticsReportSessionEventApplication {
    static {
        Pattern.compile("\\$\\{(.*?)\\}");
    }

    /**
     * Returns true for null, empty or whitespace-only text. The annotation tells the nullness
     * checker that a false result means the argument is non-null.
     */
    @EnsuresNonNullIf(expression = {"#1"}, result = false)
    public static boolean setSplashScreenMessageColor(String str) {
        return str == null || str.trim().isEmpty();
    }
}
