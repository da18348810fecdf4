package app;

import o.getNotification;

/**
 * The call made by BaseRequestHandler. Like o.ApiService, an instance is reached only through the
 * program's hidden class lookups.
 */
public interface RequestService {
    getNotification execute(o.BaseRequest payload);
}
