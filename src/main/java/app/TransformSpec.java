package app;

/**
 * Type of a transform's specification; BaseMatrixTransform implements it.
 */
public interface TransformSpec {
}
