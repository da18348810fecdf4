package o;

/**
 * A binding of two int values.
 */
class BaseBind {
    final int first;
    final int second;

    BaseBind(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
