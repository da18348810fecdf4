/*
 * Presents a window of a given length, starting at an offset inside a backing
 * CrashlyticsNativeComponent, without copying elements. Reads and slices shift indexes by the
 * offset and delegate to the backing object, which also supplies the underlying array.
 */
package o;

import java.util.List;

import javax.annotation.CheckForNull;

final class normalize extends CrashlyticsNativeComponent {
    final transient int dispatchDisplayHint;
    final CrashlyticsNativeComponent setSplashScreenMessageColor;
    final transient int getObbDir;

    normalize(CrashlyticsNativeComponent crashlyticsNativeComponent, int offset, int length) {
        this.setSplashScreenMessageColor = crashlyticsNativeComponent;
        this.dispatchDisplayHint = offset;
        this.getObbDir = length;
    }

    @Override
    public final CrashlyticsNativeComponent dispatchDisplayHint(int fromIndex, int toIndex) {
        // Slicing a window slices the backing object with shifted bounds, so views never stack:
        // with offset 2, subList(1,3) becomes backing.dispatchDisplayHint(3,5).
        onDetach.cancel(fromIndex, toIndex, this.getObbDir);
        CrashlyticsNativeComponent crashlyticsNativeComponent = this.setSplashScreenMessageColor;
        int offset = this.dispatchDisplayHint;
        return crashlyticsNativeComponent.dispatchDisplayHint(fromIndex + offset, toIndex + offset);
    }

    @Override
    public final Object get(int index) {
        // The index is passed along with the window length, not the backing size, before it is
        // shifted; with offset 2, get(1) reads backing element 3.
        onDetach.cancel(index, this.getObbDir, "index");
        return this.setSplashScreenMessageColor.get(index + this.dispatchDisplayHint);
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        return dispatchDisplayHint(fromIndex, toIndex);
    }

    @Override
    final int getObbDir() {
        // The end position in the shared array is the backing start plus offset plus length;
        // getDrawableState below gives the matching start.
        return this.setSplashScreenMessageColor.getDrawableState() + this.dispatchDisplayHint + this.getObbDir;
    }

    @Override
    final int getDrawableState() {
        return this.setSplashScreenMessageColor.getDrawableState() + this.dispatchDisplayHint;
    }

    @Override
    @CheckForNull
    final Object[] dispatchDisplayHint() {
        return this.setSplashScreenMessageColor.dispatchDisplayHint();
    }

    @Override
    public final int size() {
        return this.getObbDir;
    }

    @Override
    final boolean CrashlyticsBackgroundWorker3() {
        return true;
    }
}
