package o;

/**
 * Something that stands for a Java class.
 */
public interface JavaClassContainer {
    Class<?> getJavaClass();
}
