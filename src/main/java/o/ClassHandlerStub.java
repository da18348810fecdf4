/*
 * Provider that supports no class; create is not expected to run and throws IllegalStateException.
 */
package o;

final class ClassHandlerStub implements ClassHandlerProvider {
    ClassHandlerStub() {
    }

    @Override
    public final ClassHandler create(Class cls) {
        throw new IllegalStateException("This should never be called.");
    }

    @Override
    public final boolean supports(Class cls) {
        return false;
    }
}
