/*
 * Deprecated callback that receives one Payload to handle.
 */
package app;

import o.Payload;

@Deprecated
public interface PayloadHandler {
    void handle(Payload payload);
}
