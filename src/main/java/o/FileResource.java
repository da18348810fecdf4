package o;

import java.io.File;

/**
 * The resource that a decoded File becomes: the file itself, wrapped as any other value.
 */
final class FileResource extends ValueWrapper<File> {
    FileResource(File file) {
        super(file);
    }
}
