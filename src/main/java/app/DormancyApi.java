package app;

import o.DormancyRequest;
import o.getNotification;

/**
 * The service that reactivates a dormant account. Its instance is reached only through the
 * program's hidden class lookups.
 */
public interface DormancyApi {
    getNotification submitDormancy(DormancyRequest request);
}
