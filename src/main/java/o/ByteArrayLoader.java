/*
 * Wraps an in-memory byte array as a fetchable resource of another type. build pairs an ObjectKey
 * over the array with a ByteArrayFetcher that shares this loader's Converter. When loadData runs,
 * the fetcher converts the bytes at once and hands the result to the callback. The two nested
 * factories supply the converters: one reads the bytes through a ByteArrayInputStream and the
 * other wraps them in a ByteBuffer.
 */
package o;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ByteArrayLoader<Data> implements addDoneString<byte[], Data> {
    /**
     * Chosen once at construction and passed to every fetcher this loader builds, so all of them
     * produce the same data class.
     */
    private final Converter<Data> converter;

    public interface Converter<Data> {
        Data convert(byte[] bytes);

        Class<Data> getDataClass();
    }

    @Override // o.addDoneString
    public final boolean handles(byte[] bytes) {
        // Accepts every array, empty ones included, since conversion needs nothing beyond the
        // bytes themselves.
        return true;
    }

    @Override // o.addDoneString
    public final addDoneString.getDrawableState build(byte[] bytes, int i, int i2, getUserDataFileForSession options) {
        // The size arguments and options are ignored. The key is built over the array object
        // itself, and the bytes are passed on without being copied.
        return new addDoneString.getDrawableState(new ObjectKey(bytes), new ByteArrayFetcher(bytes, this.converter));
    }

    public ByteArrayLoader(Converter<Data> converter) {
        this.converter = converter;
    }

    public static final class InputStreamFactory implements getFirebaseApp<byte[], InputStream> {
        @Override // o.getFirebaseApp
        public final addDoneString<byte[], InputStream> build(getBytesForLog multiFactory) {
            return new ByteArrayLoader(new Converter<InputStream>() {
                @Override // o.ByteArrayLoader.Converter
                public final Class<InputStream> getDataClass() {
                    return InputStream.class;
                }

                @Override // o.ByteArrayLoader.Converter
                public final InputStream convert(byte[] bytes) {
                    // The stream reads from the array it is given, starting at index 0 and ending
                    // at its length.
                    return new ByteArrayInputStream(bytes);
                }
            });
        }
    }

    public static final class ByteBufferFactory implements getFirebaseApp<byte[], ByteBuffer> {
        @Override // o.getFirebaseApp
        public final addDoneString<byte[], ByteBuffer> build(getBytesForLog multiFactory) {
            return new ByteArrayLoader(new Converter<ByteBuffer>() {
                @Override // o.ByteArrayLoader.Converter
                public final Class<ByteBuffer> getDataClass() {
                    return ByteBuffer.class;
                }

                @Override // o.ByteArrayLoader.Converter
                public final ByteBuffer convert(byte[] bytes) {
                    // ByteBuffer.wrap shares the array instead of copying it, with position 0 and
                    // limit equal to the array length.
                    return ByteBuffer.wrap(bytes);
                }
            });
        }
    }

    static final class ByteArrayFetcher<Data> implements setSubmitButtonEnabled<Data> {
        private final byte[] bytes;
        private final Converter<Data> converter;

        /**
         * cancel and cleanup have no work to do: loadData finishes within its own call, and the
         * shown converters open nothing that needs releasing.
         */
        @Override // o.setSubmitButtonEnabled
        public final void cancel() {
        }

        @Override // o.setSubmitButtonEnabled
        public final void cleanup() {
        }

        ByteArrayFetcher(byte[] bytes, Converter<Data> converter) {
            this.bytes = bytes;
            this.converter = converter;
        }

        @Override // o.setSubmitButtonEnabled
        public final void loadData(isInSecureHardware priority, setSubmitButtonEnabled.dispatchDisplayHint<? super Data> callback) {
            // Runs synchronously on the calling thread and ignores priority. An exception thrown
            // by convert reaches the caller of loadData instead of the callback.
            callback.setSplashScreenMessageColor(this.converter.convert(this.bytes));
        }

        @Override // o.setSubmitButtonEnabled
        public final DataSource getDataSource() {
            // LOCAL because the bytes are already in memory when the fetcher is built.
            return DataSource.LOCAL;
        }

        @Override // o.setSubmitButtonEnabled
        public final Class<Data> getDataClass() {
            return this.converter.getDataClass();
        }
    }
}
