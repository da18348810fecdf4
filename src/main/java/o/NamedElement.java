package o;

/**
 * An element known by its name within its owner.
 */
public abstract class NamedElement {
    public final Owner owner;
    public final String name;

    public NamedElement(Owner owner, String name) {
        this.owner = owner;
        this.name = name;
    }
}
