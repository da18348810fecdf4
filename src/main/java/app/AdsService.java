package app;

import o.CategoryRequest;
import o.getNotification;

/**
 * The service of the intro screen's video list. Its instance is reached only through the
 * program's hidden class lookups.
 */
public interface AdsService {
    getNotification getAds(CategoryRequest request);
}
