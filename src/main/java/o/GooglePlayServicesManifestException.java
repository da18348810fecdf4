/*
 * Stores up to ten int values by id, with a bitmask marking which ids are set. For example, set(3,
 * 7) turns on mask bit 8 and stores 7 at index 3. Ids outside 0 to 9 are ignored. merge copies
 * only the ids set in the other object, overwriting existing values.
 */
package o;

import app.NullChecks;

public final class GooglePlayServicesManifestException {
    static {
        new ConstructorTag((byte) 0);
    }

    public int mask;
    public final int[] values = new int[10];

    public static final class ConstructorTag {
        private ConstructorTag() {
        }

        public ConstructorTag(byte b) {
            this();
        }
    }

    public final GooglePlayServicesManifestException set(int id, int value) {
        if (id >= 0 && id < this.values.length) {
            this.mask = (1 << id) | this.mask;
            this.values[id] = value;
        }
        return this;
    }

    public final void merge(GooglePlayServicesManifestException other) {
        NullChecks.checkNotNullParameter(other, "");
        for (int id = 0; id < 10; id++) {
            if ((other.mask & (1 << id)) != 0) {
                set(id, other.values[id]);
            }
        }
    }

}
