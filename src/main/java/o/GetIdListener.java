/*
 * Produces a Number from a JsonInput, and may fail with an IOException.
 */
package o;

import java.io.IOException;

public interface GetIdListener {
    Number getValue(JsonInput data) throws IOException;
}
