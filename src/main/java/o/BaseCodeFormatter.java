package o;

/**
 * Formats numeric codes: subclasses say how a code is normalised and which tag is appended for
 * it.
 */
public abstract class BaseCodeFormatter {
    protected final FormatterConfig config;

    protected BaseCodeFormatter(FormatterConfig config) {
        this.config = config;
    }

    protected abstract void appendCode(StringBuilder sb, int code);

    protected abstract int normalizeCode(int code);
}
