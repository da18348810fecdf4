package app;

/**
 * How one side of a ShapeModel is drawn between its corners. This default is a straight line, so
 * it adds nothing of its own to the path.
 */
public class CornerStyle {
}
