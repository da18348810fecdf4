/*
 * Reads and writes a list field at a given offset inside message objects through UnsafeUtil. One
 * operation freezes the stored list so it can no longer change. The other merges another message's
 * list into it, first replacing a read-only or empty list with a writable one of a matching kind.
 * Both operations write the chosen list back to the same offset.
 */
package o;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class ListCopier extends setPreviewResolution {
    /**
     * Runtime class of a Collections.unmodifiableList wrapper, used to spot lists already wrapped
     * this way.
     */
    private static final Class<?> UNMODIFIABLE_LIST_CLASS = Collections.unmodifiableList(Collections.emptyList()).getClass();

    private ListCopier() {
        super(null);
    }

    // Makes the list stored at the offset unmodifiable.
    @Override
    final void cancel(Object message, long offset) {
        List list = (List) UnsafeUtil.getObbDir(message, offset);
        // A lazy string list is swapped for what its getDrawableState returns, and that result is
        // written back at the end.
        if (list instanceof LazyStringList) {
            list = ((LazyStringList) list).getDrawableState();
        } else if (!UNMODIFIABLE_LIST_CLASS.isAssignableFrom(list.getClass())) {
            // A list that is both Timber and ProtobufList is finished in place through getObbDir
            // when dispatchDisplayHint allows, and the field keeps the same object.
            if ((list instanceof Timber) && (list instanceof ProtobufList)) {
                ProtobufList stateList = (ProtobufList) list;
                if (stateList.dispatchDisplayHint()) {
                    stateList.getObbDir();
                }
                return;
            }
            // Any other modifiable list is wrapped, and the wrapper replaces it in the field.
            list = Collections.unmodifiableList(list);
        } else {
            // A list that already matches the wrapper class needs no change and is not written
            // back.
            return;
        }
        UnsafeUtil.getDrawableState(message, offset, (Object) list);
    }

    // Appends the other message's list to this message's list, first replacing it with a modifiable copy where needed.
    @Override
    final void setSplashScreenMessageColor(Object message, Object other, long offset) {
        List otherList = (List) UnsafeUtil.getObbDir(other, offset);
        int otherSize = otherList.size();
        List list = (List) UnsafeUtil.getObbDir(message, offset);
        // An empty target is replaced by a new list of the same kind, sized to hold the other
        // list's elements.
        if (list.isEmpty()) {
            if (list instanceof LazyStringList) {
                list = new LazyStringArrayList(otherSize);
            } else if ((list instanceof Timber) && (list instanceof ProtobufList)) {
                list = ((ProtobufList) list).getDrawableState(otherSize);
            } else {
                list = new ArrayList(otherSize);
            }
            UnsafeUtil.getDrawableState(message, offset, (Object) list);
        } else if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(list.getClass())) {
            ArrayList copy = new ArrayList(list.size() + otherSize);
            copy.addAll(list);
            UnsafeUtil.getDrawableState(message, offset, (Object) copy);
            list = copy;
        } else if (list instanceof UnmodifiableLazyStringList) {
            LazyStringArrayList copy = new LazyStringArrayList(list.size() + otherSize);
            copy.addAll(copy.size(), (UnmodifiableLazyStringList) list);
            UnsafeUtil.getDrawableState(message, offset, (Object) copy);
            list = copy;
        } else if ((list instanceof Timber) && (list instanceof ProtobufList)) {
            ProtobufList stateList = (ProtobufList) list;
            if (!stateList.dispatchDisplayHint()) {
                list = stateList.getDrawableState(list.size() + otherSize);
                UnsafeUtil.getDrawableState(message, offset, (Object) list);
            }
        }
        // Example: with a target of 2 items and an other list of 3, mergedSize is 2, so the 3
        // items are appended and the 5-item target is stored. When the target list is still empty,
        // mergedSize is 0, nothing is appended and the other message's list object itself goes
        // into the field.
        int mergedSize = list.size();
        int addedSize = otherList.size();
        if (mergedSize > 0 && addedSize > 0) {
            list.addAll(otherList);
        }
        UnsafeUtil.getDrawableState(message, offset, (Object) (mergedSize > 0 ? list : otherList));
    }

    /**
     * The marker argument is ignored; this only delegates to the private constructor.
     */
    ListCopier(saveImage marker) {
        this();
    }
}
