package o;

/**
 * What a NamedElement belongs to; its callers use no members of it.
 */
public interface Owner {
}
