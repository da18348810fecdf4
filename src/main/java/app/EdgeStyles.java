package app;

/**
 * Makes the corner style for a corner family read from a style: 1 is cut, anything else rounded.
 */
public final class EdgeStyles {

    private EdgeStyles() {
    }

    public static EdgeStyle fromType(int type) {
        if (type == 1) {
            return new SizedEdgeStyle();
        }
        return new DefaultEdgeStyle();
    }
}
