package o;

/**
 * A ValueCurve of a view attribute (the curves that keys add their values to).
 */
public class ViewValueCurve extends ValueCurve {
}
