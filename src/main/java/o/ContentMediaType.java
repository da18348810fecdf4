package o;

import java.nio.charset.Charset;

/**
 * A body's media type, such as "text/plain; charset=utf-8"; parsing is handed to OkHttp.
 */
public final class ContentMediaType {
    public static final Companion COMPANION = new Companion();

    private final okhttp3.MediaType mediaType;

    private ContentMediaType(okhttp3.MediaType mediaType) {
        this.mediaType = mediaType;
    }

    /** The charset that the type names, or null when it names none. */
    public static Charset charsetOf(ContentMediaType type) {
        return type.mediaType.charset(null);
    }

    @Override
    public final String toString() {
        return mediaType.toString();
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ContentMediaType && ((ContentMediaType) other).mediaType.equals(mediaType);
    }

    @Override
    public final int hashCode() {
        return mediaType.hashCode();
    }

    public static final class Companion {
        private Companion() {
        }

        /** Parses a media type; null when the text is not one. */
        public static ContentMediaType parse(String text) {
            okhttp3.MediaType parsed = okhttp3.MediaType.parse(text);
            return parsed == null ? null : new ContentMediaType(parsed);
        }
    }
}
