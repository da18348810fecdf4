package o;

/**
 * Lets ByteEscaper read a QueueFileLogStore by forwarding size and byte reads.
 */
final class ByteSequenceAdapter implements ByteEscaper.ByteSequence {
  final QueueFileLogStore cache;

  ByteSequenceAdapter(QueueFileLogStore cache) {
    this.cache = cache;
  }

  @Override
  public int length() {
    return cache.size();
  }

  @Override
  public byte byteAt(int index) {
    return cache.byteAt(index);
  }
}
