/*
 * Wraps a Class<?> as a JavaClassContainer and keeps a name that plays no part in equality,
 * hashing or the string form. Two instances are equal exactly when they wrap equal classes.
 */
package o;

import app.NullChecks;

public final class Configurator implements JavaClassContainer {
    private final String name;
    private final Class<?> type;

    public Configurator(Class<?> type, String name) {
        // Both arguments must be non-null. Each check is given an empty message.
        NullChecks.checkNotNull(type, "");
        NullChecks.checkNotNull(name, "");
        this.type = type;
        this.name = name;
    }

    @Override
    public final Class<?> getJavaClass() {
        return this.type;
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof Configurator) && NullChecks.areEqual(this.type, ((Configurator) other).type);
    }

    @Override
    public final int hashCode() {
        return this.type.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(this.type.toString());
        // Appends a fixed notice after the class's own text, giving for example "class
        // java.lang.String (Kotlin reflection is not available)".
        stringBuilder.append(" (Kotlin reflection is not available)");
        return stringBuilder.toString();
    }
}
