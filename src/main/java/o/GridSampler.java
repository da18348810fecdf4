package o;

import app.BitGrid;
import app.CodeNotFoundException;

/**
 * Reads a grid of cells out of an image: each cell's centre is mapped through a perspective
 * transform and the image bit under it becomes the cell's bit. PerspectiveGridSampler does the
 * work.
 */
public abstract class GridSampler {
    public abstract BitGrid sampleGrid(BitGrid image, int dimensionX, int dimensionY,
            float p1ToX, float p1ToY, float p2ToX, float p2ToY,
            float p3ToX, float p3ToY, float p4ToX, float p4ToY,
            float p1FromX, float p1FromY, float p2FromX, float p2FromY,
            float p3FromX, float p3FromY, float p4FromX, float p4FromY) throws CodeNotFoundException;

    public abstract BitGrid sampleGrid(BitGrid image, int dimensionX, int dimensionY,
            PerspectiveTransform transform) throws CodeNotFoundException;
}
