package o;

/**
 * Creates a ClassHandler for the classes it supports (ClassHandlerStub supports none).
 */
public interface ClassHandlerProvider {
    ClassHandler create(Class cls);

    boolean supports(Class cls);
}
