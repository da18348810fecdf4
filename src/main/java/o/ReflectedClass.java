package o;

/**
 * A DeclarationOwner that is a class itself rather than a file facade; references to its members
 * carry flag 0.
 */
public interface ReflectedClass extends DeclarationOwner {
}
