/*
 * Turns an 84-bit field into text with three parts, in order: a prefix from the inherited
 * appendPrefix, a weight from appendWeight over the 20 bits at offset 48, and an optional date
 * from the last 16 bits. The date is written after the label in parentheses, as two-digit year,
 * month and day. The two overrides split a number into the digits above its lowest five, which are
 * shown after the tag, and the lowest five digits themselves.
 */
package o;

public final class AI013x0x1xDecoder extends WeightDecoder
{
  private final String label;
  private final String tag;
  
  public AI013x0x1xDecoder(BitBuffer calendarSystem, String tag, String label)
  {
    super(calendarSystem);
    this.label = label;
    this.tag = tag;
  }
  
  @Override
  public final String decodeText()
    throws DecodeException
  {
    // Any other length is rejected, because the fixed offsets below assume the bits end at 84.
    if (getBits().size != 84) {
      throw DecodeException.getInstance();
    }
    StringBuilder dateToText = new StringBuilder();
    
    appendPrefix(dateToText, 8);
    
    appendWeight(dateToText, 48, 20);
    
    // The 16 date bits start at offset 68 and run to the end of the 84-bit field.
    int datePart = BitValueReader.readValue(getFieldReader().bits, 68, 16);
    // 38400 means no date is encoded
    if (datePart != 38400)
    {
      dateToText.append('(');
      dateToText.append(label);
      dateToText.append(')');
      
      // packed as (year * 12 + month - 1) * 32 + day
      int day = datePart % 32;
      // Example: 8143 % 32 gives day 15, and 8143 / 32 is 254. Then 254 % 12 + 1 gives month 3 and
      // 254 / 12 gives year 21, so the text is "210315".
      datePart /= 32;
      int month = datePart % 12 + 1;
      int year = datePart / 12;
      // A value below 10 gets a leading zero, so each part is always two digits.
      if (year / 10 == 0) {
        dateToText.append('0');
      }
      dateToText.append(year);
      if (month / 10 == 0) {
        dateToText.append('0');
      }
      dateToText.append(month);
      if (day / 10 == 0) {
        dateToText.append('0');
      }
      dateToText.append(day);
    }
    return dateToText.toString();
  }
  
  @Override
  protected final void appendLabel(StringBuilder builder, int value)
  {
    builder.append('(');
    builder.append(tag);
    // The digits above the lowest five are put after the tag. For example, 312345 gives "(tag3)".
    builder.append(value / 100000);
    builder.append(')');
  }
  
  @Override
  protected final int trimWeight(int dateInt)
  {
    // Keeps only the lowest five digits, so 312345 becomes 12345. This pairs with the division in
    // appendLabel.
    return dateInt % 100000;
  }
}
