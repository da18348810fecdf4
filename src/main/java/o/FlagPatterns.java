package o;

import java.util.regex.Pattern;

/**
 * How boolean flag values are written: 1, true, t, yes, y or on, and 0, false, f, no, n or off,
 * in any case.
 */
final class FlagPatterns {
    static final Pattern TRUE_PATTERN = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    static final Pattern FALSE_PATTERN = Pattern.compile("^(0|false|f|no|n|off)$", Pattern.CASE_INSENSITIVE);

    private FlagPatterns() {
    }
}
