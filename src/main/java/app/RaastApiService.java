package app;

import o.RaastLinkRequest;
import o.getNotification;

/**
 * The Raast account calls. An instance is reached only through the program's hidden class lookups.
 */
public interface RaastApiService {
    getNotification linkRaast(RaastLinkRequest request);

    getNotification registerRaast(RaastLinkRequest request);
}
