/*
 * Resolves string resources by their name and finds the package that holds the app's resources.
 */
package o;

import android.content.Context;
import android.content.res.Resources;

public final class ResourceUtils {
    public static final String getStringResourceByName(String name, Resources resources, String defPackage) {
        int identifer = resources.getIdentifier(name, "string", defPackage);
        // getIdentifier returns 0 when no string with that name exists in defPackage, and in that
        // case the method returns null instead of throwing.
        if (identifer != 0) {
            try {
                return resources.getString(identifer);
            } catch (Resources.NotFoundException e) {
                return null;
            }
        } else {
            return null;
        }
    }

    public static String getResourcePackage(Context context) {
        String str;
        try {
            str = context.getResources().getResourcePackageName(AppResourceHolder.INSTANCE.packageResId);
        } catch (Resources.NotFoundException e) {
            str = context.getPackageName();
        }
        return str;
    }
}
