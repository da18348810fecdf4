/*
 * Content body that wraps ImmutableBytes, takes its length from their size and hands the whole
 * value to the sink in one call.
 */
package o;

import app.NullChecks;

import java.io.IOException;

public final class SourceContentBody extends ContentBody {
    private ContentMediaType contentType;
    private ImmutableBytes source;

    SourceContentBody(ContentMediaType mediaType, ImmutableBytes content) {
        this.contentType = mediaType;
        this.source = content;
    }

    @Override
    public final ContentMediaType contentType() {
        return this.contentType;
    }

    @Override
    public final long contentLength() {
        // The length is read from the wrapped bytes on each call rather than stored separately.
        return this.source.size();
    }

    @Override
    public final void writeTo(DataSink sink) throws IOException {
        NullChecks.checkNotNullParameter(sink, "");
        sink.writeBytes(this.source);
    }
}
