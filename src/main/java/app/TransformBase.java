package app;

/**
 * Base of the transforms; BaseMatrixTransform builds on it.
 */
public abstract class TransformBase {
}
