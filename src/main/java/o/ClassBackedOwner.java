package o;

/**
 * A DeclarationOwner that stands for a Java class.
 */
public interface ClassBackedOwner extends DeclarationOwner {
    Class<?> getJavaClass();
}
