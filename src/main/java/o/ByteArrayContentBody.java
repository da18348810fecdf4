/*
 * A content body that writes one slice of a byte array to a sink, with a media type and a fixed
 * length given at construction.
 */
package o;

import app.NullChecks;

import java.io.IOException;

public final class ByteArrayContentBody extends ContentBody {
    private ContentMediaType contentType;
    private int contentLength;
    private byte[] content;
    private int offset;

    /**
     * The body writes i bytes of the array starting at index i2; the array is kept by reference.
     */
    public ByteArrayContentBody(ContentMediaType mediaType, int i, byte[] bytes, int i2) {
        this.contentType = mediaType;
        this.contentLength = i;
        this.content = bytes;
        this.offset = i2;
    }

    @Override
    public final ContentMediaType contentType() {
        return this.contentType;
    }

    @Override
    public final long contentLength() {
        // Overrides the base default of -1, so callers always get the exact count that writeTo
        // passes to the sink.
        return (long) this.contentLength;
    }

    @Override
    public final void writeTo(DataSink sink) throws IOException {
        NullChecks.checkNotNullParameter(sink, "");
        // The slice is read at write time rather than at construction, so changes to the array
        // before writing appear in the output.
        sink.write(this.content, this.offset, this.contentLength);
    }
}
