package o;

/**
 * Fields are final, but the data array is stored as passed, not copied.
 */
final class PayloadRecord {

  final PayloadOwner owner;

  final int count;

  final byte[] data;

  final boolean enabled;

  /**
   * Constructs a new instance holding the given values.
   */
  PayloadRecord(PayloadOwner owner, int count, byte[] data, boolean enabled) {
    this.owner = owner;
    this.count = count;
    this.data = data;
    this.enabled = enabled;
  }
}
