/*
 * A one-method contract that builds a restoreCallingIdentity from a Context and an options object.
 */
package o;

import android.content.Context;

public interface SessionResolver {
    restoreCallingIdentity resolve(Context context, restoreCallingIdentity.setSplashScreenMessageColor options);
}
