package o;

import java.io.File;

/**
 * The resource that a decoded File becomes: the file itself, wrapped as any other value.
 */
final class isMeasureWithLargestChildEnabled extends ValueWrapper<File> {
    isMeasureWithLargestChildEnabled(File file) {
        super(file);
    }
}
