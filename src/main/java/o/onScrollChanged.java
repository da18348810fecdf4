package o;

/**
 * Decoder of barcode images: holds the reader (set up with its hints) that a decoder factory
 * builds it around.
 */
public class onScrollChanged {
    protected final Reader reader;

    public onScrollChanged(Reader reader) {
        this.reader = reader;
    }
}
