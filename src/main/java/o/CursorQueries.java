package o;

/**
 * Cursor query helpers.
 */
public final class CursorQueries {
    private CursorQueries() {
    }

    /**
     * Turns a query's Cursor into a result value.
     */
    public interface ResultMapper {
        Object map(Object cursor);
    }
}
