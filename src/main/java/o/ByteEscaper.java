/*
 * Turns a sequence of bytes into a printable ASCII string: named control characters, backslash and
 * both quote marks get C-style backslash escapes, other bytes outside 0x20–0x7e become three-digit
 * octal escapes, and all remaining bytes are copied as they are.
 */
package o;

// Escapes a byte sequence into printable ASCII, using backslash escapes and octal for the rest.
final class ByteEscaper {
  interface ByteSequence {
    int length();

    byte byteAt(int index);
  }

  static String escapeString(ByteSequence s) {
    StringBuilder sb = new StringBuilder(s.length());
    for (int i = 0; i < s.length(); i++) {
      byte b = s.byteAt(i);
      switch (b) {
        case (byte) '\\':
          sb.append("\\\\");
          break;
        case (byte) '\r':
          sb.append("\\r");
          break;
        case (byte) '\n':
          sb.append("\\n");
          break;
        case (byte) '\'':
          sb.append("\\'");
          break;
        case (byte) '"':
          sb.append("\\\"");
          break;
        case (byte) '\t':
          sb.append("\\t");
          break;
        case (byte) '\f':
          sb.append("\\f");
          break;
        case (byte) '\007':
          sb.append("\\a");
          break;
        case (byte) '\013':
          sb.append("\\v");
          break;
        case (byte) '\010':
          sb.append("\\b");
          break;
        default:
          // Bytes are signed, so every byte from 0x80 to 0xff is negative and falls under b <
          // 0x20, while 0x7f falls under b > 0x7e.
          if (b < 0x20 || b > 0x7e) {
            // Example: byte 0xff is -1, which gives the octal digits 3, 7 and 7, so it is written
            // as \377.
            sb.append('\\')
                .append((char) ('0' + ((b >>> 6) & 0x3)))
                .append((char) ('0' + ((b >>> 3) & 0x7)))
                .append((char) ('0' + (b & 0x7)));
          } else {
            sb.append((char) b);
          }
          break;
      }
    }
    return sb.toString();
  }
}
