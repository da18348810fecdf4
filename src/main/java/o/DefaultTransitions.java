package o;

/**
 * The transition used when none is set: the resource shows at once.
 */
final class DefaultTransitions {
    private static final TransitionSource<Object> NONE = new TransitionSource<Object>() {
    };

    private DefaultTransitions() {
    }

    @SuppressWarnings("unchecked")
    static <R> TransitionSource<R> none() {
        return (TransitionSource<R>) NONE;
    }
}
