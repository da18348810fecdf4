/*
 * Counts UTF-8 bytes for a substring without encoding it, walking one char at a time and two for a
 * valid surrogate pair.
 */
package o;

public final class Utf8Utils
{
  // Number of bytes the UTF-8 encoding of the given range takes; an unpaired surrogate counts as one byte.
  public static final long utf8Size(String string, int startIndex, int endIndex)
  {
    if (endIndex < 0) {
      throw new IllegalArgumentException(("endIndex < beginIndex: " + endIndex + " < " + 0).toString());
    }
    if (endIndex > string.length()) {
      throw new IllegalArgumentException(("endIndex > string.length: " + endIndex + " > " + string.length()).toString());
    }
    long result = 0L;
    // An empty or reversed range skips the loop and returns 0.
    while (startIndex < endIndex)
    {
      char c = string.charAt(startIndex);
      // Chars below U+0080 take one byte, below U+0800 two, and any other char outside the
      // surrogate range three. For example, "a", "é" and "中" count 1 + 2 + 3.
      if (c < '\u0080') {
        result += 1L;
      } else {
        int width;
        if (c < '\u0800') {
          width = 2;
        } else if ((c < '\ud800') || (c > '\udfff')) {
          width = 3;
        } else {
          // A surrogate counts as a pair only if it is a high surrogate followed, inside the
          // range, by a low surrogate. A high surrogate at the end of the range sees '\0' and
          // fails the check.
          int i = startIndex + 1;
          char low;
          if (i < endIndex) {
            low = string.charAt(i);
          } else {
            low = '\0';
          }
          if ((c > '\udbff') || (low < '\udc00') || (low > '\udfff'))
          {
            result += 1L;
            // This moves past the lone surrogate only, so the next char is checked on its own.
            startIndex = i;
            continue;
          }
          // A valid pair is one supplementary code point and takes four bytes, so "😀" adds 4 and
          // the index advances past both chars.
          result += 4L;
          startIndex += 2;
          continue;
        }
        result += width;
      }
      startIndex++;
    }
    return result;
  }
}
