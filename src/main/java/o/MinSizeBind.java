/*
 * A BaseBind built from two ints that also carries a callback and a minSize, which is zero until
 * set.
 */
package o;

final class MinSizeBind extends BaseBind {

    final BindCallback callback;
    int minSize;

    MinSizeBind(int i, int j, BindCallback callback) {
        super(i, j);
        this.callback = callback;
    }
}
