/*
 * A read-only list over an array of enum constants. contains and indexOf look up an element by its
 * ordinal in one step, with no scan, and lastIndexOf reuses indexOf. Serialization writes a
 * SerializedEnumList in place of the list.
 */
package o;

import app.NullChecks;

import java.io.Serializable;

public final class EnumArrayList<T extends Enum<T>> extends BaseList implements EnumValueList, Serializable {
    private final T[] constants;

    @Override
    public final boolean contains(Object element) {
        if (!(element instanceof Enum)) {
            return false;
        }
        Enum enumR = (Enum) element;
        NullChecks.checkNotNull(enumR, "");
        // This is a match only when the slot at the element's ordinal holds this same constant;
        // for example, ordinal 2 is checked against constants[2].
        Enum r14 = (Enum) ArrayAccess.getOrNull(this.constants, enumR.ordinal());
        return r14 == enumR;
    }

    @Override
    public final int indexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        }
        Enum enumR = (Enum) element;
        NullChecks.checkNotNull(enumR, "");
        int ordinal = enumR.ordinal();
        Enum r1 = (Enum) ArrayAccess.getOrNull(this.constants, ordinal);
        if (r1 == enumR) {
            return ordinal;
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        }
        Enum enumR = (Enum) element;
        NullChecks.checkNotNull(enumR, "");
        // The ordinal is the only position tested, so the last index equals the first.
        return indexOf((T) enumR);
    }

    public EnumArrayList(T[] constants) {
        super();
        NullChecks.checkNotNull(constants, "");
        this.constants = constants;
    }

    @Override
    public final int getSize() {
        return this.constants.length;
    }

    private final Object writeReplace() {
        return new SerializedEnumList(this.constants);
    }

    @Override // java.util.List
    public final Object get(int i) {
        // The index is checked against the array length before the read.
        BaseList.Companion.checkElementIndex(i, this.constants.length);
        return this.constants[i];
    }
}
