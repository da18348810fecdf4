/*
 * Copies a native library out of the app's installed APK files into a target file.
 * getDrawableState asks findLibrary to locate lib/<abi>/<libraryName>, searching the base APK
 * first and then each split APK. It then streams that entry into the file in 4 KB chunks, checks
 * the copied byte count against the file length, and sets the file's permissions. Opening each APK
 * and the copy itself are each tried up to five times, and IO failures only move on to the next
 * attempt. The ZipFile that findLibrary returns stays open during the copy, and getDrawableState's
 * finally block closes it.
 */
package o;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public final class ApkLibraryInstaller implements VeridiumSDKFourFInitializer.cancel {
    // Extracts the library from the APK into the given file, retrying up to five times.
    @Override // o.VeridiumSDKFourFInitializer.cancel
    public final void getDrawableState(Context context, String[] supportedAbis, String libraryName, File file, ReLinkerInstance sdk) {
        // Declared outside the try so the finally block can close its archive whether the copy
        // returns, exhausts its attempts or throws.
        LibraryEntry libraryEntry = null;
        try {
            // If no APK contains the library, MissingLibraryException is thrown and the outer
            // catch rethrows it unchanged.
            libraryEntry = findLibrary(context, supportedAbis, libraryName);
            if (libraryEntry == null) {
                throw new MissingLibraryException(libraryName);
            }
            for (int i = 0; i < 5; i++) {
                try {
                    // A missing file that cannot be created, or that throws while being created,
                    // counts as a failed attempt.
                    if (!file.exists() && !file.createNewFile()) {
                        continue;
                    }
                } catch (IOException e) {
                    continue;
                }
                InputStream inputStream = null;
                FileOutputStream fileOutputStream = null;
                try {
                    inputStream = libraryEntry.zip.getInputStream(libraryEntry.entry);
                    // Opening without append truncates the file, so a retry starts from an empty
                    // file.
                    fileOutputStream = new FileOutputStream(file);
                    byte[] bArr = new byte[4096];
                    long j = 0;
                    while (true) {
                        int read = inputStream.read(bArr);
                        if (read == -1) {
                            break;
                        }
                        fileOutputStream.write(bArr, 0, read);
                        j += (long) read;
                    }
                    fileOutputStream.flush();
                    // sync pushes the bytes to storage before the length is compared.
                    fileOutputStream.getFD().sync();
                    long length = file.length();
                    // If the counts differ, for example 8192 bytes copied but a length of 4096
                    // reported, the attempt is treated as failed and the copy is repeated.
                    if (j != length) {
                        continue;
                    }
                } catch (IOException e) {
                    continue;
                } finally {
                    // Both streams are closed on every attempt, including the continue paths.
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException e) {
                        }
                    }
                    if (fileOutputStream != null) {
                        try {
                            fileOutputStream.close();
                        } catch (IOException e) {
                        }
                    }
                }
                // Read and execute permissions are granted to every user because ownerOnly is
                // false, while setWritable(true) stays limited to the owner.
                file.setReadable(true, false);
                file.setExecutable(true, false);
                file.setWritable(true);
                return;
            }
        } catch (Throwable th) {
            // Passes checked exceptions such as MissingLibraryException on unchanged, without
            // wrapping them or declaring them.
            throw rethrow(th);
        } finally {
            if (libraryEntry != null && libraryEntry.zip != null) {
                try {
                    libraryEntry.zip.close();
                } catch (IOException e) {
                }
            }
        }
    }

    /**
     * The cast to T is erased, so the original throwable is thrown as it is. The RuntimeException
     * return type lets callers write "throw rethrow(th)" so the compiler treats that branch as
     * ended.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Pairs an open archive with the entry found in it. Whoever receives it must close zip.
     */
    static final class LibraryEntry {
        public ZipFile zip;
        public ZipEntry entry;

        public LibraryEntry(ZipFile zipFile, ZipEntry zipEntry) {
            this.zip = zipFile;
            this.entry = zipEntry;
        }
    }

    // Searches the base and split APKs for lib/<abi>/<libraryName>.
    private static LibraryEntry findLibrary(Context context, String[] supportedAbis, String libraryName) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        String[] apkPaths;
        // Gives the base APK first, then the splits in order. For example, two splits produce
        // three paths.
        if (applicationInfo.splitSourceDirs == null || applicationInfo.splitSourceDirs.length == 0) {
            apkPaths = new String[]{applicationInfo.sourceDir};
        } else {
            apkPaths = new String[(applicationInfo.splitSourceDirs.length + 1)];
            apkPaths[0] = applicationInfo.sourceDir;
            System.arraycopy(applicationInfo.splitSourceDirs, 0, apkPaths, 1, applicationInfo.splitSourceDirs.length);
        }
        ZipFile zipFile = null;
        for (String apkPath : apkPaths) {
            int i = 0;
            while (true) {
                if (i >= 5) {
                    break;
                }
                try {
                    // Mode 1 is ZipFile.OPEN_READ. Each APK gets up to five open attempts before
                    // it is skipped.
                    zipFile = new ZipFile(new File(apkPath), 1);
                    break;
                } catch (IOException e) {
                    i++;
                }
            }
            if (zipFile != null) {
                for (int i2 = 0; i2 < 5; i2++) {
                    // The ABIs are tried in the given order and the first match wins, so
                    // {"arm64-v8a", "armeabi-v7a"} prefers the 64-bit library.
                    for (String abi : supportedAbis) {
                        ZipEntry entry = zipFile.getEntry("lib" + File.separatorChar + abi + File.separatorChar + libraryName);
                        if (entry != null) {
                            return new LibraryEntry(zipFile, entry);
                        }
                    }
                }
                // An archive without the library is closed and reset to null, so the check after
                // the next path's open loop only sees an archive opened for that path.
                try {
                    zipFile.close();
                } catch (IOException e2) {
                }
                zipFile = null;
            }
        }
        return null;
    }
}
