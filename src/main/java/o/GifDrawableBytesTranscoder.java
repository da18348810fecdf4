/*
 * Converts a LimitedConcurrencyExecutor resource into a byte-array resource.
 */
package o;

public final class GifDrawableBytesTranscoder implements ResourceTranscoder<LimitedConcurrencyExecutor, byte[]> {
    @Override
    public final setYoutubePlayerSeekBarListener<byte[]> getDrawableState(setYoutubePlayerSeekBarListener<LimitedConcurrencyExecutor> listener, getUserDataFileForSession session) {
        // Reads the buffer through a chain of fields and passes a read-only view of it to
        // ByteBufferUtil. The view has its own position, so the source buffer's position is not
        // moved.
        return new getGuidanceScreenInstructionTextColor(ByteBufferUtil.dispatchDisplayHint(listener.cancel().dispatchDisplayHint.dispatchDisplayHint.setIconSize.getDrawableState().asReadOnlyBuffer()));
    }

    public GifDrawableBytesTranscoder() {
    }
}
