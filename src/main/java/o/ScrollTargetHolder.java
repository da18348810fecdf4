/*
 * Wraps one ScrollTarget in a final field set at construction.
 */
package o;

final class ScrollTargetHolder {
    public final ScrollTarget target;
    public ScrollTargetHolder(ScrollTarget target) {
        this.target = target;
    }
}
