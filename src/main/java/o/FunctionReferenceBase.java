package o;

import kotlin.jvm.internal.FunctionReference;

/**
 * A reference to a named function, under the name this package uses: Kotlin's own
 * FunctionReference.
 */
public abstract class FunctionReferenceBase extends FunctionReference {
    public FunctionReferenceBase(int arity, Object receiver, Class ownerClass, String name, String signature, int flags) {
        super(arity, receiver, ownerClass, name, signature, flags);
    }
}
