/*
 * Decodes bitmaps from a ParcelFileDescriptor. handles decides whether a descriptor is accepted,
 * and decode wraps it in a FileDescriptorSource built from the BitmapSampler's parsers and array
 * pool, then passes it to that same sampler with its default callbacks.
 */
package o;

import android.os.Build;
import android.os.ParcelFileDescriptor;

import java.io.IOException;

public final class ParcelFileDescriptorDecoder implements DataDecoder {
    private final BitmapSampler delegate;

    @Override
    public final boolean handles(Object obj, DecodeOptions settings) throws IOException {
        ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) obj;
        // HUAWEI or HONOR devices refuse descriptors larger than 536870912 bytes (512 MiB), so a
        // 600 MiB file returns false there; other manufacturers skip the size check entirely.
        if (("HUAWEI".equalsIgnoreCase(Build.MANUFACTURER) || "HONOR".equalsIgnoreCase(Build.MANUFACTURER)) && parcelFileDescriptor.getStatSize() > 536870912) {
            return false;
        }
        return BitmapSampler.isFileDescriptorDecodingSupported();
    }

    @Override
    public final DecodedResource decode(Object obj, int i, int i2, DecodeOptions settings) throws IOException {
        ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) obj;
        BitmapSampler sampler = delegate;
        return sampler.decode(new ImageSource.FileDescriptorSource(parcelFileDescriptor, sampler.parsers, sampler.arrayPool), i, i2, settings, BitmapSampler.DEFAULT_CALLBACKS);
    }

    public ParcelFileDescriptorDecoder(BitmapSampler sampler) {
        delegate = sampler;
    }
}
