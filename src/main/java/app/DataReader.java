package app;

import java.io.IOException;

/**
 * A source of names for an IndexLookup.
 */
public interface DataReader {
    String readString() throws IOException;
}
