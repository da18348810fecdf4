/*
 * Static wrappers that take MediaRouter objects typed as Object and cast them to the framework
 * classes before calling, so callers need no compile-time MediaRouter types; passing the wrong
 * object throws ClassCastException at run time.
 */
package app;

import android.media.MediaRouter;

final class MediaRouterCalls {
    public static Object getDefaultRoute(Object obj) {
        return ((MediaRouter) obj).getDefaultRoute();
    }

    /**
     * The first int is the route types and the second the flags; both are passed unchanged to
     * addCallback.
     */
    public static void addCallback(Object obj, int i, Object obj2, int i2) {
        ((MediaRouter) obj).addCallback(i, (MediaRouter.Callback) obj2, i2);
    }

    public static final class RouteInfoCalls {
        public static CharSequence getDescription(Object obj) {
            return ((MediaRouter.RouteInfo) obj).getDescription();
        }

        public static boolean isConnecting(Object obj) {
            return ((MediaRouter.RouteInfo) obj).isConnecting();
        }
    }

    public static final class UserRouteInfoCalls {
        /**
         * The cast fails for routes that are not user routes.
         */
        public static void setDescription(Object obj, CharSequence charSequence) {
            ((MediaRouter.UserRouteInfo) obj).setDescription(charSequence);
        }
    }
}
