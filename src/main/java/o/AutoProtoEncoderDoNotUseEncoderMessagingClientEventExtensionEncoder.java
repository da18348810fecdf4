/*
 * Works on list-typed fields reached by raw offset through UnsafeUtil. cancel calls getObbDir on
 * the stored ProtobufList. setSplashScreenMessageColor merges the list from other into the list in
 * message and writes the result back at the same offset.
 */
package o;

final class AutoProtoEncoderDoNotUseEncoderMessagingClientEventExtensionEncoder extends setPreviewResolution {

    @Override
    final void cancel( Object message, long offset) {
        (( ProtobufList) UnsafeUtil.getObbDir( message, offset)).getObbDir();
    }

    @Override
    final void setSplashScreenMessageColor( Object message, Object other, long offset) {
         ProtobufList list = ( ProtobufList) UnsafeUtil.getObbDir( message, offset);
          ProtobufList otherList = ( ProtobufList) UnsafeUtil.getObbDir( other, offset);
        int size = list.size();
        int size2 = otherList.size();
        if (size > 0 && size2 > 0) {
            // When dispatchDisplayHint is false, the list is replaced by getDrawableState sized
            // for both lists; for example, sizes 3 and 2 give 5.
            if (!list.dispatchDisplayHint()) {
                list = list.getDrawableState( size2 + size);
            }
            list.addAll( otherList);
        }
        // If message's list is empty, the very list object from other is stored into message
        // rather than a copy.
        if (size > 0) {
            otherList = list;
        }
        UnsafeUtil.getDrawableState( message, offset, otherList);
    }

    private AutoProtoEncoderDoNotUseEncoderMessagingClientEventExtensionEncoder() {
        super( null);
    }

    AutoProtoEncoderDoNotUseEncoderMessagingClientEventExtensionEncoder( saveImage instruction) {
        super( null);
    }
}
