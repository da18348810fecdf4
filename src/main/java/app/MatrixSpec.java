package app;

/**
 * The matrix that a TypedEntry carries with its type.
 */
public class MatrixSpec {
}
