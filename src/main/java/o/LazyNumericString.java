/*
 * A Number that stores its decimal text and parses it again on every conversion. intValue and
 * longValue try the fastest parse first and fall back to BigDecimal, which truncates. Equality and
 * hashing use the text, so "1" and "1.0" are unequal. Serialization writes a BigDecimal, and this
 * class itself refuses to be deserialized.
 */
package o;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamException;
import java.math.BigDecimal;

public final class LazyNumericString extends Number {
    private final String value;

    public LazyNumericString(String number) {
        this.value = number;
    }

    @Override // java.lang.Number
    public final int intValue() {
        try {
            return Integer.parseInt(this.value);
        } catch (NumberFormatException e) {
            try {
                return (int) Long.parseLong(this.value);
            } catch (NumberFormatException e2) {
                return new BigDecimal(this.value).intValue();
            }
        }
    }

    @Override // java.lang.Number
    public final long longValue() {
        try {
            return Long.parseLong(this.value);
        } catch (NumberFormatException e) {
            return new BigDecimal(this.value).longValue();
        }
    }

    @Override // java.lang.Number
    public final float floatValue() {
        // A malformed string throws NumberFormatException here and in doubleValue, with no
        // fallback.
        return Float.parseFloat(this.value);
    }

    @Override // java.lang.Number
    public final double doubleValue() {
        return Double.parseDouble(this.value);
    }

    @Override // java.lang.Number, java.lang.Object
    public final String toString() {
        return this.value;
    }

    /**
     * The stream receives a BigDecimal, so readers get a BigDecimal rather than this class.
     */
    private Object writeReplace() throws ObjectStreamException {
        return new BigDecimal(this.value);
    }

    private void readObject(ObjectInputStream objectInputStream) throws IOException {
        throw new InvalidObjectException("Deserialization is unsupported");
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof LazyNumericString) {
            LazyNumericString lazyNumericString = (LazyNumericString) obj;
            String str = this.value;
            String otherValue = lazyNumericString.value;
            if (str == otherValue || str.equals(otherValue)) {
                return true;
            }
        }
        return false;
    }
}
