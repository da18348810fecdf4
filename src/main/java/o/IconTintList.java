/*
 * Field-backed dependency descriptor: each accessor returns its field as stored, and every field
 * except the flag is package-visible so code in this package can set it.
 */
package o;

final class IconTintList implements DependencyDescriptor {
    FieldEntry[] friction;
    private boolean bool;
    Dependent dependent;
    Dependency dependency;
    int[] blue;

    @Override
    public final Dependent getDependent() {
        return this.dependent;
    }

    @Override
    public final boolean isFlagSet() {
        return this.bool;
    }

    @Override
    public final Dependency getDependency() {
        return this.dependency;
    }
}
