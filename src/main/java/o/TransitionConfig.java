package o;

/**
 * Base for options classes whose equality and hash depend only on the transition. copy gives a
 * shallow clone typed as the subclass.
 */
public abstract class TransitionConfig<CHILD extends TransitionConfig<CHILD, TranscodeType>, TranscodeType> implements Cloneable {
    TransitionSource<? super TranscodeType> transition = DefaultTransitions.none();

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof TransitionConfig) {
            TransitionConfig other = (TransitionConfig) obj;
            if (ObjectUtils.equal(this.transition, other.transition)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        TransitionSource<? super TranscodeType> source = this.transition;
        return source != null ? source.hashCode() : 0;
    }

    @SuppressWarnings("unchecked")
    public final CHILD copy() {
        try {
            // The clone is shallow, so the copy shares the same transition reference. Cloneable is
            // implemented, so the catch is not reached here.
            return (CHILD) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // copy calls Object.clone rather than this method, so the two never recurse into each
        // other.
        return copy();
    }
}
