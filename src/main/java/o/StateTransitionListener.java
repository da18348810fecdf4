/*
 * Forwards each transition's target and source, in that order, to
 * setStrokeColor.dispatchDisplayHint and ignores the boolean flag.
 */
package o;

public final class StateTransitionListener implements getTrimPathEnd.getObbDir {
    @Override // o.getTrimPathEnd.getObbDir
    public final void onTransition(getTrimPathEnd.getDrawableState target, getTrimPathEnd source, boolean z) {
        setStrokeColor.dispatchDisplayHint(target, source);
    }
}
