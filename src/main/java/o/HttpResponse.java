package o;

import java.io.IOException;

/**
 * Converts one value of an HTTP exchange into another: a response body into the object it
 * encodes, or an object into the request body that carries it.
 */
interface HttpResponse {
    Object getObbDir(Object value) throws IOException;
}
