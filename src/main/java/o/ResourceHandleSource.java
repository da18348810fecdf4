/*
 * Contract for opening a ResourceHandle, which may throw IOException, and for releasing it.
 */
package o;

import java.io.IOException;

public interface ResourceHandleSource {
    ResourceHandle open() throws IOException;
    void release();
}
