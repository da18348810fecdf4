package o;

import java.util.regex.Pattern;

/**
 * Text checks for configuration values.
 */
final class ConfigParser {
    // An optional sign, digits with an optional fraction (or a fraction alone), and an optional
    // exponent.
    private static final Pattern NUMBER = Pattern.compile("[+-]?(\\d+(\\.\\d*)?|\\.\\d+)([eE][+-]?\\d+)?");

    private ConfigParser() {
    }

    /**
     * Whether the text is a plain decimal number that BigDecimal can read.
     */
    static boolean isNumeric(String text) {
        return text != null && NUMBER.matcher(text).matches();
    }
}
