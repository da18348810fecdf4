/*
 * Reads an int field and an indexed list of messages from a ByteBuffer, using ReaderBase helpers
 * to find each field; wrap must run first to set the buffer and position.
 */
package o;

import java.nio.ByteBuffer;

public final class BufferReader
  extends ReaderBase
{
  public final void wrap(int position, ByteBuffer buffer)
  {
    setBuffer(position, buffer);
  }
  
  public final int readInt()
  {
    int offset = offsetOf(4);
    int value;
    // A zero offset means the field is absent, so the reader falls back to 0.
    if (offset != 0) {
      value = memory.getInt(offset + baseOffset);
    } else {
      value = 0;
    }
    return value;
  }
  
  public final MessageBuilder readMessage(MessageBuilder messageBuilder, int index)
  {
    int offset = offsetOf(6);
    MessageBuilder message;
    if (offset != 0)
    {
      offset = readPointer(offset);
      // List entries are 4 bytes apart, so index 3 reads at offset + 12.
      offset = addressOf(offset + (index << 2));
      message = messageBuilder.create(offset, memory);
    }
    else
    {
      message = null;
    }
    return message;
  }
  
  public final int readCount()
  {
    // Reads slot 6, the same slot as readMessage, so this gives that list's length.
    int offset = offsetOf(6);
    int count;
    if (offset != 0) {
      count = readLength(offset);
    } else {
      count = 0;
    }
    return count;
  }
}
