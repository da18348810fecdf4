/*
 * Captures a Context's Resources and the package name that owns one specific string resource,
 * failing fast on a null Context.
 */
package o;

import android.content.Context;
import android.content.res.Resources;

public final class ResourcePackage {
    public final Resources resources;
    public final String packageName;

    public ResourcePackage(Context context) {
        if (context == null) {
            throw new NullPointerException("null reference");
        } else {
            this.resources = context.getResources();
            // The name comes from the resource's owner, not from the Context itself.
            this.packageName = this.resources.getResourcePackageName(com.drateria.sdk.fourf.R.string.common_google_play_services_unknown_issue);
        }
    }
}
