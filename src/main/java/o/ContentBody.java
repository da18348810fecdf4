/*
 * Abstract body made of a media type, a way to write itself to a sink, and an optional length.
 * Static factories build concrete bodies from a string, an ImmutableBytes or a byte array. A
 * string is encoded with the charset named by the media type; when that media type names none,
 * UTF-8 is used and is appended to the media type. Byte inputs are wrapped at offset zero over
 * their full length, without a copy.
 */
package o;

import app.NullChecks;

import java.io.IOException;
import java.nio.charset.Charset;

import kotlin.text.Charsets;

public abstract class ContentBody {
    public static final Companion COMPANION = new Companion((byte) 0);

    public abstract ContentMediaType contentType();

    public abstract void writeTo(DataSink sink) throws IOException;

    /**
     * Default of -1 for bodies that report no size; both concrete bodies in this package override
     * it.
     */
    public long contentLength() throws IOException {
        return -1;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }

        public static ContentBody create(String str, ContentMediaType mediaType) {
            NullChecks.checkNotNullParameter(str, "");
            Charset charset = Charsets.UTF_8;
            ContentMediaType mediaType2 = mediaType;
            // A null media type keeps UTF-8 and stays null in the result. A media type without a
            // charset has its string form reparsed with "; charset=utf-8" added, so the declared
            // type matches the bytes produced.
            if (mediaType2 != null) {
                charset = ContentMediaType.charsetOf(mediaType2);
                if (charset == null) {
                    charset = Charsets.UTF_8;
                    ContentMediaType.Companion mediaTypeCompanion = ContentMediaType.COMPANION;
                    StringBuilder sb = new StringBuilder();
                    sb.append(mediaType2);
                    sb.append("; charset=utf-8");
                    mediaType2 = ContentMediaType.Companion.parse(sb.toString());
                }
            }
            // Encoding happens once, here; the resulting array is what the body later writes.
            byte[] bytes = str.getBytes(charset);
            String str2 = "";
            NullChecks.checkNotNullExpressionValue(bytes, str2);
            int length = bytes.length;
            NullChecks.checkNotNullParameter(bytes, str2);
            // With offset 0 and a count equal to the array length, this bounds check cannot fail.
            Bounds.checkOffsetAndCount((long) bytes.length, 0, (long) length);
            return new ByteArrayContentBody(mediaType2, length, bytes, 0);
        }
    }

    /**
     * Takes the media type first and forwards to the companion factory, which takes its arguments
     * in the reverse order.
     */
    public static final ContentBody create(ContentMediaType mediaType, String str) {
        NullChecks.checkNotNullParameter(str, "");
        return Companion.create(str, mediaType);
    }

    public static final ContentBody create(ContentMediaType mediaType, ImmutableBytes content) {
        NullChecks.checkNotNullParameter(content, "");
        String str = "";
        NullChecks.checkNotNullParameter(content, str);
        // Stores the ImmutableBytes reference directly; length and writing are left to
        // SourceContentBody.
        return new SourceContentBody(mediaType, content);
    }

    /**
     * The caller's array is kept, not copied, so later changes to it change what the body writes.
     */
    public static final ContentBody create(ContentMediaType mediaType, byte[] bytes) {
        NullChecks.checkNotNullParameter(bytes, "");
        int length = bytes.length;
        String str = "";
        NullChecks.checkNotNullParameter(bytes, str);
        NullChecks.checkNotNullParameter(bytes, str);
        Bounds.checkOffsetAndCount((long) bytes.length, 0, (long) length);
        return new ByteArrayContentBody(mediaType, length, bytes, 0);
    }
}
