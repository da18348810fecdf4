/*
 * Turns a bit buffer of exactly 60 bits into a string by appending a code and then a 15-bit value
 * from its end; any other length throws DecodeFailure.
 */
package o;

abstract class AI013x0xDecoder extends BitFieldDecoder {
    AI013x0xDecoder(BitBuffer parser) {
        super(parser);
    }

    @Override
    public final String parse() throws DecodeFailure {
        // exactly 60 bits are expected; the last 15 hold the value
        if (getBits().size != 60) {
            throw DecodeFailure.getInstance();
        }
        StringBuilder sb = new StringBuilder();
        appendCode(sb, 5);
        appendValue(sb, 45, 15);
        return sb.toString();
    }
}
