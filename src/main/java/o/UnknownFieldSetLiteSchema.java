/*
 * Schema adapter for a message's unknown fields, kept in the message's unknownFields; its methods
 * read, replace, merge, measure or write that set. Each add method passes
 * removeOnConfigurationChangedListener.getObbDir(i, k) with a constant k per value kind (0 and 1
 * for the two long variants, 5 for int, 2 for bytes, 3 for a nested set). The total size is cached
 * on the set, and writing follows the order the writer asks for.
 */
package o;

import java.io.IOException;

final class UnknownFieldSetLiteSchema extends getGuidanceScreenBackgroundColor {
    @Override
    final Object CrashlyticsBackgroundWorker3(Object obj) {
        ((setOnSeekChangeListener) obj).getDrawableState_3 = false;
        return obj;
    }

    @Override
    final Object cancel(Object obj, Object obj2) {
        // When obj2 equals the static setSplashScreenMessageColor() instance, obj is returned
        // unchanged; otherwise dispatchDisplayHint builds the combined set.
        setOnSeekChangeListener unknownFieldSet = (setOnSeekChangeListener) obj;
        setOnSeekChangeListener unknownFieldSet2 = (setOnSeekChangeListener) obj2;
        return unknownFieldSet2.equals(setOnSeekChangeListener.setSplashScreenMessageColor()) ? unknownFieldSet : setOnSeekChangeListener.dispatchDisplayHint(unknownFieldSet, unknownFieldSet2);
    }

    @Override
    final void setSplashScreenMessageColor(Object obj, int i, setPersistentDrawingCache byteString) {
        ((setOnSeekChangeListener) obj).getDrawableState(removeOnConfigurationChangedListener.getObbDir(i, 2), byteString);
    }

    @Override
    final void cancel(Object obj, int i, long j) {
        ((setOnSeekChangeListener) obj).getDrawableState(removeOnConfigurationChangedListener.getObbDir(i, 1), j);
    }

    @Override
    final Object cancel(Object obj) {
        // Reads the set as stored, without replacing the default instance as
        // dispatchDisplayHint(Object) does.
        return ((IconCompat) obj).unknownFields;
    }

    @Override
    final int getDrawableState(Object obj) {
        setOnSeekChangeListener unknownFieldSet = (setOnSeekChangeListener) obj;
        // -1 means the size has not been computed yet
        int i = unknownFieldSet.getObbDir;
        if (i != -1) {
            return i;
        }
        // Sums a size from each of the cancel entries' tag and value and caches it; entries of
        // sizes 3 and 5 store 8, which later calls return directly.
        i = 0;
        for (int i2 = 0; i2 < unknownFieldSet.cancel; i2++) {
            i += getContentDescription.dispatchDisplayHint(removeOnConfigurationChangedListener.getDrawableState(unknownFieldSet.dispatchDisplayHint[i2]), (setPersistentDrawingCache) unknownFieldSet.setSplashScreenMessageColor[i2]);
        }
        unknownFieldSet.getObbDir = i;
        return i;
    }

    @Override
    final void getDrawableState(Object obj, int i, Object obj2) {
        setOnSeekChangeListener unknownFieldSet = (setOnSeekChangeListener) obj;
        unknownFieldSet.getDrawableState(removeOnConfigurationChangedListener.getObbDir(i, 3), (setOnSeekChangeListener) obj2);
    }

    @Override
    final void getDrawableState(Object obj, Object obj2) {
        ((IconCompat) obj).unknownFields = (setOnSeekChangeListener) obj2;
    }

    @Override
    final void getDrawableState(Object obj, setDefaultScrollFlagsEnabled writer) throws IOException {
        setOnSeekChangeListener unknownFieldSet = (setOnSeekChangeListener) obj;
        int i = 0;
        int i2;
        // DESCENDING writes entries from last to first; any other order writes them in insertion
        // order.
        if (writer.cancel() == setDefaultScrollFlagsEnabled.getDrawableState.DESCENDING) {
            for (i2 = unknownFieldSet.cancel - 1; i2 >= 0; i2--) {
                writer.dispatchDisplayHint(removeOnConfigurationChangedListener.getDrawableState(unknownFieldSet.dispatchDisplayHint[i2]), unknownFieldSet.setSplashScreenMessageColor[i2]);
            }
        } else {
            while (i < unknownFieldSet.cancel) {
                writer.dispatchDisplayHint(removeOnConfigurationChangedListener.getDrawableState(unknownFieldSet.dispatchDisplayHint[i]), unknownFieldSet.setSplashScreenMessageColor[i]);
                i++;
            }
        }
    }

    @Override
    final void getObbDir(Object obj) {
        ((IconCompat) obj).unknownFields.getDrawableState_3 = false;
    }

    @Override
    final void getObbDir(Object obj, Object obj2) {
        ((IconCompat) obj).unknownFields = (setOnSeekChangeListener) obj2;
    }

    @Override
    final int setSplashScreenMessageColor(Object obj) {
        return ((setOnSeekChangeListener) obj).cancel();
    }

    @Override
    final void setSplashScreenMessageColor(Object obj, int i, long j) {
        ((setOnSeekChangeListener) obj).getDrawableState(removeOnConfigurationChangedListener.getObbDir(i, 0), j);
    }

    @Override
    final void cancel(Object obj, int i, int i2) {
        ((setOnSeekChangeListener) obj).getDrawableState(removeOnConfigurationChangedListener.getObbDir(i, 5), i2);
    }

    @Override
    final void setSplashScreenMessageColor(Object obj, setDefaultScrollFlagsEnabled writer) throws IOException {
        ((setOnSeekChangeListener) obj).setSplashScreenMessageColor(writer);
    }

    @Override
    final Object dispatchDisplayHint(Object obj) {
        IconCompat messageInfo = (IconCompat) obj;
        // Replace the shared default instance with a fresh one before handing it out
        if (messageInfo.unknownFields == setOnSeekChangeListener.setSplashScreenMessageColor()) {
            messageInfo.unknownFields = setOnSeekChangeListener.getObbDir();
        }
        return messageInfo.unknownFields;
    }

    @Override
    final Object dispatchDisplayHint() {
        // Uses the same factory that dispatchDisplayHint(Object) calls when replacing the default.
        return setOnSeekChangeListener.getObbDir();
    }
}
