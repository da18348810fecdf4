/*
 * Finds an image's type or orientation by asking a list of header parsers in order and keeping the
 * first definite answer. The loops receive a reader callback, so the same loop serves streams,
 * buffers and file descriptors; each reader restores its own source after a parser runs. For
 * streams, the stream is marked once and reset after every parser. UNKNOWN and -1 mean no answer;
 * the loop then moves to the next parser and returns that value if no parser answers.
 */
package o;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParser.ImageType;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public final class HeaderParsers {

    interface OrientationReader {
        int readOrientation(ImageHeaderParser parser) throws IOException;
    }

    interface TypeReader {
        ImageType readType(ImageHeaderParser parser) throws IOException;
    }

    /**
     * A null stream returns UNKNOWN without asking any parser.
     */
    public static ImageType getType(List<ImageHeaderParser> list, InputStream inputStream, ByteArrayPool pool) throws IOException {
        if (inputStream == null) {
            return ImageType.UNKNOWN;
        }
        // A stream without mark support is wrapped in a pooled buffered stream before being
        // marked, and that wrapper is what the parsers read.
        if (!inputStream.markSupported()) {
            inputStream = new PooledBufferedInputStream(inputStream, pool);
        }
        // mark limit of 5 MB so the stream can be reset after each parser
        inputStream.mark(5242880);
        final InputStream markedStream = inputStream;
        // The finally reset returns the stream to the mark after each parser, even if it throws,
        // so every parser reads from the same start. A parser that reads past 5 MB can make reset
        // fail.
        return getTypeWith(list, new TypeReader() {
            @Override
            public final ImageType readType(ImageHeaderParser parser) throws IOException {
                try {
                    return parser.getType(markedStream);
                } finally {
                    markedStream.reset();
                }
            }
        });
    }

    public static ImageType getTypeWith(List<ImageHeaderParser> list, TypeReader reader) throws IOException {
        int size = list.size();
        // Parsers are asked in list order, and an empty list gives UNKNOWN; with three parsers
        // where the second returns a known type, the third is never asked.
        for (int i = 0; i < size; i++) {
            ImageType imageType = reader.readType(list.get(i));
            if (imageType != ImageType.UNKNOWN) {
                return imageType;
            }
        }
        return ImageType.UNKNOWN;
    }

    public static int getOrientation(List<ImageHeaderParser> list, InputStream inputStream, ByteArrayPool pool) throws IOException {
        // A null stream gives -1 without asking any parser.
        if (inputStream == null) {
            return -1;
        }
        if (!inputStream.markSupported()) {
            inputStream = new PooledBufferedInputStream(inputStream, pool);
        }
        inputStream.mark(5242880);
        final InputStream markedStream = inputStream;
        final ByteArrayPool markedPool = pool;
        // Same mark-and-reset pattern as getType, but the pool is also passed to each parser.
        return getOrientationWith(list, new OrientationReader() {
            @Override
            public final int readOrientation(ImageHeaderParser parser) throws IOException {
                try {
                    return parser.getOrientation(markedStream, markedPool);
                } finally {
                    markedStream.reset();
                }
            }
        });
    }

    public static int getOrientationWith(List<ImageHeaderParser> list, OrientationReader reader) throws IOException {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            int orientation = reader.readOrientation(list.get(i));
            // Any value other than -1 ends the search; parsers returning -1 and then 6 give 6.
            if (orientation != -1) {
                return orientation;
            }
        }
        return -1;
    }
}
