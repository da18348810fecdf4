/*
 * Lets a ParcelFileDescriptor be read again from its start. The Factory wraps a given descriptor
 * in a rewinder, which keeps it in a DescriptorSeeker. Each rewindAndGet seeks the descriptor back
 * to offset zero and then returns that same descriptor.
 */
package o;

import android.os.ParcelFileDescriptor;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;

import java.io.IOException;

public final class FileDescriptorRewinder implements Rewinder {
    public final DescriptorSeeker holder;

    public FileDescriptorRewinder(ParcelFileDescriptor parcelFileDescriptor) {
        this.holder = new DescriptorSeeker(parcelFileDescriptor);
    }

    @Override
    public final Object rewindAndGet() throws IOException {
        return this.holder.rewind();
    }

    /**
     * Nothing is released here, so the descriptor is neither closed nor reset when the rewinder is
     * dropped.
     */
    @Override
    public final void cleanup() {
    }

    public static final class Factory implements Rewinder.Factory {
        @Override
        public final Rewinder build(Object obj) {
            // Any object that is not a ParcelFileDescriptor fails here with a ClassCastException.
            ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) obj;
            return new FileDescriptorRewinder(parcelFileDescriptor);
        }

        @Override
        public final Class<ParcelFileDescriptor> getDataClass() {
            return ParcelFileDescriptor.class;
        }
    }

    public static final class DescriptorSeeker {
        private final ParcelFileDescriptor descriptor;

        DescriptorSeeker(ParcelFileDescriptor parcelFileDescriptor) {
            this.descriptor = parcelFileDescriptor;
        }

        // Seeks the descriptor back to its start before handing it out again
        public final ParcelFileDescriptor rewind() throws IOException {
            try {
                Os.lseek(descriptor.getFileDescriptor(), 0, OsConstants.SEEK_SET);
            } catch (ErrnoException e) {
                // An lseek failure reaches callers as an IOException that keeps the ErrnoException
                // as its cause.
                throw new IOException(e);
            }

            return descriptor;
        }
    }
}
