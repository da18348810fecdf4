package o;

/**
 * Decoder of barcode images: holds the reader (set up with its hints) that a decoder factory
 * builds it around.
 */
public class Decoder {
    protected final Reader reader;

    public Decoder(Reader reader) {
        this.reader = reader;
    }
}
