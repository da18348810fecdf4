/*
 * Wraps a compiled regular expression so it can be serialized as plain text. writeReplace
 * substitutes a SerializedPattern holding the regex source and flags, and readResolve on that
 * object recompiles them into a new PatternHolder when read back. Constructors accept either a
 * Pattern or a string compiled with no flags, and replaceAll applies the pattern to an input.
 */
package o;

import app.NullChecks;

import java.io.Serializable;
import java.util.regex.Pattern;

public final class PatternHolder implements Serializable {
    public final Pattern pattern;

    static {
        // Creates and discards a SyntheticMarker when the class loads; nothing keeps the instance.
        new SyntheticMarker((byte) 0);
    }

    public PatternHolder(Pattern pattern) {
        NullChecks.checkNotNullParameter(pattern, "");
        this.pattern = pattern;
    }

    public final String replaceAll(CharSequence input, String replacement) {
        NullChecks.checkNotNullParameter(input, "");
        NullChecks.checkNotNullParameter(replacement, "");
        // Matcher.replaceAll treats $ and backslash in the replacement specially; pattern "a+" on
        // "baaac" with "x" gives "bxc".
        String replaced = this.pattern.matcher(input).replaceAll(replacement);
        NullChecks.checkNotNullExpressionValue(replaced, "");
        return replaced;
    }

    @Override
    public final String toString() {
        // Returns the regex source text, not a description of the flags.
        String pattern = this.pattern.toString();
        NullChecks.checkNotNullExpressionValue(pattern, "");
        return pattern;
    }

    /**
     * Serialization writes a SerializedPattern in place of this object, keeping only the regex
     * text and the flag bits.
     */
    private final Object writeReplace() {
        String pattern = this.pattern.pattern();
        NullChecks.checkNotNullExpressionValue(pattern, "");
        return new SerializedPattern(pattern, this.pattern.flags());
    }

    static final class SerializedPattern implements Serializable {
        private final String regex;
        /**
         * Bit set from Pattern.flags(), reapplied on compile so options such as case-insensitive
         * matching survive a round trip.
         */
        private final int flags;

        static {
            new SerializedPatternMarker((byte) 0);
        }

        public SerializedPattern(String regex, int flags) {
            NullChecks.checkNotNullParameter(regex, "");
            this.regex = regex;
            this.flags = flags;
        }

        /**
         * Deserialization yields a freshly compiled PatternHolder, not a SerializedPattern.
         */
        private final Object readResolve() {
            Pattern compile = Pattern.compile(this.regex, this.flags);
            NullChecks.checkNotNullExpressionValue(compile, "");
            return new PatternHolder(compile);
        }

        public static final class SerializedPatternMarker {
            private SerializedPatternMarker() {
            }

            public SerializedPatternMarker(byte b) {
                this();
            }
        }
    }

    public PatternHolder(String pattern) {
        this(compilePattern(pattern));
    }

    private static Pattern compilePattern(String pattern) {
        NullChecks.checkNotNullParameter(pattern, "");
        // Bad regex syntax throws PatternSyntaxException here, before any holder is built.
        Pattern compile = Pattern.compile(pattern);
        NullChecks.checkNotNullExpressionValue(compile, "");
        return compile;
    }

    public static final class SyntheticMarker {
        private SyntheticMarker() {
        }

        public SyntheticMarker(byte b) {
            this();
        }
    }
}
