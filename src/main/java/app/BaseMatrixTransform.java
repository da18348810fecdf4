/*
 * Abstract transform base; its public constructor ignores the byte argument.
 */
package app;

public abstract class BaseMatrixTransform extends TransformBase implements TransformSpec {
    private BaseMatrixTransform() {}

    public BaseMatrixTransform(byte b) {
        this();
    }
}
