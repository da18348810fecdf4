/*
 * Fixes ValueHolder's held type to File.
 */
package app;

import java.io.File;

public final class FileHolder extends ValueHolder<File> {
    public FileHolder(File file) {
        super(file);
    }
}
