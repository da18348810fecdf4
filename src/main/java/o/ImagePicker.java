/*
 * Returns the first item of a packet's item list, or null when the packet is null or its list is
 * null or empty. The inner stub exposes the same lookup to callers of the stub interface,
 * delegating to the enclosing instance.
 */
package o;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import java.util.List;

public final class ImagePicker {

    private final MessagingAnalytics callback = new HelperCallback((byte) 0);

    @Deprecated
    public final Item findFirstItem(DataPacket packet, int id) {
        if (packet == null) {
            return null;
        }
        List<Item> list = packet.items;
        if (list == null || list.isEmpty()) {
            return null;
        }
        // The id argument is not used; the result is always the element at index 0.
        return packet.items.get(0);
    }

    public final Item findFirstItem(DataPacket packet, TripleParcel parcel) {
        return this.findFirstItem(packet, parcel.id);
    }

    final class HelperCallback extends MessagingAnalytics.Stub {
        @Override
        public final int getVersion() {
            return 12451009;
        }

        private HelperCallback() {
        }

        HelperCallback(byte b) {
            this();
        }

        @Override
        public final IObjectWrapper wrapHelper() {
            // Wraps the enclosing ImagePicker, not this stub.
            return ObjectWrapper.wrap(ImagePicker.this);
        }

        @Override
        public final Item getFirstItem(DataPacket packet, int id) {
            return ImagePicker.this.findFirstItem(packet, id);
        }

        @Override
        public final Item getFirstItemFor(DataPacket packet, TripleParcel parcel) {
            return ImagePicker.this.findFirstItem(packet, parcel.id);
        }
    }
}
