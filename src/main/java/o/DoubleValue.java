/*
 * Number value for a script engine. It stores a Double, taking null as NaN, and derives its
 * string, truth value, equality and hash from that Double.
 */
package o;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.Iterator;
import java.util.List;

public class DoubleValue implements Value {
    private final Double value;

    public DoubleValue(Double d) {
        // Storing NaN for null keeps value non-null, so the getters unbox it without a check.
        if (d == null) {
            this.value = Double.NaN;
        } else {
            this.value = d;
        }
    }

    @Override
    public final Double getDouble() {
        return this.value;
    }

    @Override
    public final String getString() {
        String formatted;
        if (Double.isNaN(this.value.doubleValue())) {
            return "NaN";
        } else if (Double.isInfinite(this.value.doubleValue())) {
            if (this.value.doubleValue() > 0.0d) {
                return "Infinity";
            }
            return "-Infinity";
        } else {
            // Stripping zeros makes precision count significant digits only: 1500.0 becomes 1.5E+3
            // with precision 2.
            BigDecimal decimal = BigDecimal.valueOf(this.value.doubleValue()).stripTrailingZeros();
            DecimalFormat decimalFormat = new DecimalFormat("0E0");
            decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
            if (decimal.scale() > 0) {
                // Precision minus one fraction digits keeps every significant digit in the 0E0
                // pattern, so 1500.0 formats as 1.5E3.
                decimalFormat.setMinimumFractionDigits(decimal.precision() - 1);
            } else {
                decimalFormat.setMinimumFractionDigits(decimal.precision() - 1);
            }
            formatted = decimalFormat.format(decimal);
            int indexOf = formatted.indexOf("E");
            if (indexOf > 0) {
                int exponent = Integer.valueOf(formatted.substring(indexOf + 1)).intValue();
                // Exponents from -6 to 20 use plain notation, all others e-notation.
                if (!(exponent < 0 && exponent > -7) && (exponent < 0 || exponent >= 21)) {
                    // 1.0E21 formats as 1E21 and returns 1e+21; 1.0E-7 gives 1E-7 and returns
                    // 1e-7.
                    return formatted.replace("E-", "e-").replace("E", "e+");
                }
                // Within the range, 1500.0 returns 1500 and 0.001 returns 0.001.
                return decimal.toPlainString();
            }
            return formatted;
        }
    }

    @Override
    public final ScriptValue copy() {
        return new DoubleValue(this.value);
    }

    @Override
    public final Iterator getIterator() {
        return null;
    }

    @Override
    public final Boolean getBoolean() {
        // NaN, 0.0 and -0.0 are false; everything else, infinities included, is true.
        return !Double.isNaN(this.value.doubleValue()) && this.value.doubleValue() != 0.0d;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DoubleValue)) {
            return false;
        }
        DoubleValue doubleValue = (DoubleValue) obj;
        // Double.equals compares bits, so NaN equals NaN but 0.0 differs from -0.0, matching
        // hashCode.
        return this.value.equals(doubleValue.value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    /**
     * Only toString is callable; for 1.5, any other name such as foo throws "1.5.foo is not a
     * function."
     */
    @Override
    public final ScriptValue invoke(String name, DynamicLinkNavigationInfoParameters environment, List list) {
        if ("toString".equals(name)) {
            return new StringValue(getString());
        }
        Object[] args = {getString(), name};
        throw new IllegalArgumentException(String.format("%s.%s is not a function.", args));
    }

    @Override
    public final String toString() {
        return getString();
    }
}
