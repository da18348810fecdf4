package o;

import android.os.ParcelFileDescriptor;

/**
 * An image source read from a ParcelFileDescriptor; the rewinder seeks it back to its start for
 * each reader.
 */
public final class DescriptorSource {
    public final FileDescriptorRewinder.DescriptorSeeker rewinder;

    public DescriptorSource(ParcelFileDescriptor descriptor) {
        this.rewinder = new FileDescriptorRewinder.DescriptorSeeker(descriptor);
    }
}
