/*
 * Decodes a bit row generically: decode gives the inherited reader an empty StringBuilder and
 * returns what readAll yields, passing its match and format exceptions on.
 */
package app;

public final class GenericFieldDecoder extends FieldDecoder {
    public GenericFieldDecoder(BitRow bits) {
        super(bits);
    }

    @Override
    public final String decode() throws NoMatchException, BadFormatException {
        StringBuilder stringBuilder = new StringBuilder();
        // Reads everything from bit position 5 onwards.
        return reader().readAll(stringBuilder, 5);
    }
}
