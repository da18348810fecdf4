/*
 * An immutable list that reads its elements straight from the array it was built with; the array
 * is kept as given, and only its first length slots count as elements.
 */
package o;

final class RegularImmutableList extends FirebaseCommonRegistrarExternalSyntheticLambda3 {

    final transient Object[] elements;
    private final transient int length;
    /**
     * The shared empty list: a zero-length array with length 0, so size() is 0.
     */
    static final FirebaseCommonRegistrarExternalSyntheticLambda3 EMPTY = new RegularImmutableList(new Object[0], 0);

    RegularImmutableList(Object[] objArr, int i) {
        this.elements = objArr;
        this.length = i;
    }


    @Override
    public final int size() {
        return this.length;
    }

    @Override
    final int setSplashScreenMessageColor(Object[] objArr, int i) {
        // Copies the elements into objArr starting at offset i and returns the next free offset;
        // for example, with i = 2 and length 3, slots 2 to 4 are filled and 5 is returned.
        System.arraycopy(this.elements, 0, objArr, i, this.length);
        return i + this.length;
    }

    @Override
    final Object[] dispatchDisplayHint() {
        return this.elements;
    }

    @Override
    final int getDrawableState() {
        return this.length;
    }

    @Override
    final int setSplashScreenMessageColor() {
        return 0;
    }

    @Override
    public final java.lang.Object get(int i) {
        getSwitchHandInstructionString.cancel(i, this.length, "index");
        java.lang.Object obj = this.elements[i];
        // A null slot throws NullPointerException here, so get never returns null.
        obj.getClass();
        return obj;
    }
}
