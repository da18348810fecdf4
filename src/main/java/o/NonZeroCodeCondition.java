/*
 * Singleton condition that holds for an int whose CodeTable.lookup result is non-zero.
 */
package o;

final class NonZeroCodeCondition implements IntCondition {
    static final IntCondition INSTANCE = new NonZeroCodeCondition();

    private NonZeroCodeCondition() {
    }

    @Override
    public final boolean test(int i) {
        return CodeTable.lookup(i) != 0;
    }
}
