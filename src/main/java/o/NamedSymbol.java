package o;

/**
 * A unique marker object with a name that shows in toString, such as NO_OWNER.
 */
public final class NamedSymbol {
    public final String symbol;

    public NamedSymbol(String symbol) {
        this.symbol = symbol;
    }

    @Override
    public final String toString() {
        return "<" + this.symbol + '>';
    }
}
