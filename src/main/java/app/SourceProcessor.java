package app;

/**
 * Holds the pixel source fixed at construction. Subclasses supply the grid and rows.
 */
public abstract class SourceProcessor {
    public final PixelSource source;

    public abstract ImageGrid getGrid() throws ProcessingException;

    public abstract SourceProcessor create(PixelSource source);

    public abstract ImageRow getRow(int i, ImageRow tilePosition) throws ProcessingException;

    public SourceProcessor(PixelSource source) {
        this.source = source;
    }
}
