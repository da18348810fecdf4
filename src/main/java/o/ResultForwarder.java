/*
 * Callback that forwards state and end to setStrokeColor.getObbDir and ignores
 * mayInterruptIfRunning.
 */
package o;

public final class ResultForwarder implements getTrimPathEnd.getObbDir {
    @Override // o.getTrimPathEnd.getObbDir
    public final void getDrawableState(getTrimPathEnd.getDrawableState state, getTrimPathEnd end, boolean mayInterruptIfRunning) {
        setStrokeColor.getObbDir(state, end);
    }
}
