package o;

/** The script number under the name the converters and operators use; see DoubleValue. */
public final class NumberValue extends DoubleValue {
    public NumberValue(Double value) {
        super(value);
    }
}
