package app;

import java.io.IOException;

/**
 * Maps the next name read from a reader to its index, or -1 for an unknown name.
 */
public interface IndexLookup {
    int lookupIndex(DataReader reader) throws IOException;
}
