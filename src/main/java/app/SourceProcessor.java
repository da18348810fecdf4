/*
 * Abstract processor bound to one GrayscaleSource that yields a whole BitGrid or a single BitRow,
 * and either may throw CodeNotFoundException. create makes a processor of the same kind over
 * another source.
 */
package app;

public abstract class SourceProcessor {
    public final GrayscaleSource source;

    public abstract BitGrid getGrid() throws CodeNotFoundException;

    public abstract SourceProcessor create(GrayscaleSource source);

    public abstract BitRow getRow(int i, BitRow tilePosition) throws CodeNotFoundException;

    public SourceProcessor(GrayscaleSource source) {
        this.source = source;
    }
}
