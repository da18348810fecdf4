/*
 * Serialized form of a list of enum entries that records only the enum class. On deserialization,
 * readResolve replaces it with an EnumConstantsList built from that class's constants at read
 * time.
 */
package o;

import app.NullChecks;

import java.io.Serializable;

public final class EnumSerializedForm<E extends Enum<E>>
implements Serializable {
    private final Class<E> enumType;

    public EnumSerializedForm(E[] entries) {
        NullChecks.checkNotNullParameter(entries, "");
        // The array's component type is the enum class itself, so even an empty array still
        // records it.
        Class componentType = entries.getClass().getComponentType();
        NullChecks.requireNonNull(componentType);
        this.enumType = componentType;
    }

    /**
     * Java serialization calls this after reading and substitutes the returned object.
     */
    private final Object readResolve() {
        Object[] objectArray = this.enumType.getEnumConstants();
        NullChecks.checkNotNullExpressionValue(objectArray, "");
        Enum[] constants = (Enum[])objectArray;
        NullChecks.checkNotNullParameter(constants, "");
        return (EnumConstants) new EnumConstantsList<>(constants);
    }

    static {
        new SyntheticMarker((byte)0);
    }

    static final class SyntheticMarker {
        private SyntheticMarker() {
        }

        public SyntheticMarker(byte by) {
            this();
        }
    }
}
