/*
 * Immutable version value 1.9.10, with its three components packed into one int that drives
 * ordering, equality and hashing. The constructor checks that each component lies in 0 to 255
 * before it stores the packed form. Each component therefore fits in eight bits, and the order of
 * packed values matches the order of versions. CURRENT is the shared instance, built once when the
 * class loads.
 */
package o;

import app.NullChecks;

public final class FirebaseMessagingRegistrar implements Comparable {
    public static final FirebaseMessagingRegistrar CURRENT;
    private final int encodedVersion;
    private final int major = 1;
    private final int minor = 9;
    private final int patch = 10;

    static {
        // The AccessMarker is created and dropped; only CURRENT is kept.
        new AccessMarker((byte) 0);
        CURRENT = new FirebaseMessagingRegistrar();
    }

    public FirebaseMessagingRegistrar() {
        // Any component outside 0..255 falls through to the exception, whose message lists all
        // three components, as in 1.9.10.
        SteppedIntRange intRange = new IntRange(0, 255);
        int majorValue = this.major;
        if (intRange.first <= majorValue && majorValue <= intRange.last) {
            SteppedIntRange intRange2 = new IntRange(0, 255);
            int minorValue = this.minor;
            if (intRange2.first <= minorValue && minorValue <= intRange2.last) {
                SteppedIntRange intRange3 = new IntRange(0, 255);
                int patchValue = this.patch;
                if (intRange3.first <= patchValue && patchValue <= intRange3.last) {
                    // (major << 16) + (minor << 8) + patch
                    this.encodedVersion = 67850;
                    return;
                }
            }
        }
        StringBuilder sb = new StringBuilder("Version components are out of range: ");
        sb.append(this.major);
        sb.append('.');
        sb.append(this.minor);
        sb.append('.');
        sb.append(this.patch);
        throw new IllegalArgumentException(sb.toString().toString());
    }

    @Override
    public final int compareTo(Object other) {
        // An argument of any other type fails this cast with ClassCastException.
        FirebaseMessagingRegistrar firebaseMessagingRegistrar = (FirebaseMessagingRegistrar) other;
        NullChecks.checkNotNull(firebaseMessagingRegistrar, "");
        // The subtraction cannot overflow because packed values stay below 2^24; comparing 67850
        // with itself gives 0.
        return this.encodedVersion - firebaseMessagingRegistrar.encodedVersion;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.major);
        sb.append('.');
        sb.append(this.minor);
        sb.append('.');
        sb.append(this.patch);
        return sb.toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        boolean result = false;
        FirebaseMessagingRegistrar firebaseMessagingRegistrar = other instanceof FirebaseMessagingRegistrar ? (FirebaseMessagingRegistrar) other : null;
        if (firebaseMessagingRegistrar == null) {
            return false;
        }
        // Equality compares only the packed value, which hashCode also returns, so equal versions
        // hash alike.
        if (this.encodedVersion == firebaseMessagingRegistrar.encodedVersion) {
            result = true;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        return this.encodedVersion;
    }

    public static final class AccessMarker {
        private AccessMarker() {
        }

        public AccessMarker(byte b) {
            this();
        }
    }
}
