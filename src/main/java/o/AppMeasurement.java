package o;

import app.NullChecks;

import java.nio.charset.Charset;

public final class AppMeasurement {
    /**
     * Both start null and are never assigned in this class.
     */
    public static volatile Charset defaultCharset = null;
    public static volatile Charset fallbackCharset = null;

    public static final AppMeasurement instance = new AppMeasurement();

    public static final Charset UTF_8;

    // Resolves the standard charsets up front; only UTF-8 is kept.
    static {
        Charset charset = Charset.forName("UTF-8");
        NullChecks.checkNotNull(charset, "");
        UTF_8 = charset;
        // Charset.forName throws for unsupported names, so these lookups make class initialization
        // fail if any standard charset is missing.
        NullChecks.checkNotNull(Charset.forName("UTF-16"), "");
        NullChecks.checkNotNull(Charset.forName("UTF-16BE"), "");
        NullChecks.checkNotNull(Charset.forName("UTF-16LE"), "");
        NullChecks.checkNotNull(Charset.forName("US-ASCII"), "");
        NullChecks.checkNotNull(Charset.forName("ISO-8859-1"), "");
    }

    /**
     * The charset that text is encoded with when none is named: UTF-8.
     */
    public static final Charset DEFAULT_CHARSET = UTF_8;

    private AppMeasurement() {
    }
}
