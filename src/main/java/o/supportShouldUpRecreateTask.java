/*
 * Provides an overridable callback that takes a getNativeReport and three floats and does nothing
 * by default.
 */
package o;

public class supportShouldUpRecreateTask {
    public void getObbDir(getNativeReport cacheQuery, float f, float f2, float f3) {
    }
}
