/*
 * Stream over a byte array that hands back a pending value once and then moves any remaining count
 * into a carry.
 */
package o;

public final class TopicsStore extends StreamBase
{
  private final byte[] buffer;
  private int remaining;
  private int carry;
  private int pendingValue;
  
  public TopicsStore(byte[] data, int padding, int length, boolean compress, DurationConfig timeout)
  {
    super(null);
    // The first drain returns Integer.MAX_VALUE; drain clears the value, so every later call
    // returns 0.
    this.pendingValue = Integer.MAX_VALUE;
    this.buffer = data;
    this.remaining = 0;
  }
  
  // Returns the pending value once, then folds the remaining count into the carry.
  public final int drain(int count)
    throws DecodeException
  {
    int previous = this.pendingValue;
    this.pendingValue = 0;
    int total = this.remaining + this.carry;
    this.remaining = total;
    // With remaining 0 and carry 5, the total is 5, so carry stays 5 and remaining ends at 0. A
    // total of zero or less resets carry to 0.
    if (this.remaining > 0)
    {
      this.carry = total;
      this.remaining -= total;
    }
    else
    {
      this.carry = 0;
    }
    return previous;
  }
}
