/*
 * Returns the package name of the Context taken from contextProvider, and fetches that Context
 * again on every get call.
 */
package o;

import android.content.Context;

public final class PackageNameFactory implements InstanceProvider {

    private final InstanceProvider<Context> contextProvider;

    public PackageNameFactory(InstanceProvider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        String packageName = contextProvider.get().getPackageName();
        // A null name raises NullPointerException instead of being returned.
        if (packageName == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return packageName;
    }
}
