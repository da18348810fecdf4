/*
 * Finds a zip file's end record by scanning backward for its signature, then reads the central
 * directory's size and offset from that record. It returns the CRC32 of exactly that many bytes,
 * starting at that offset. The file is opened read-only and is closed on every path, including
 * when an exception is thrown.
 */
package o;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.zip.CRC32;
import java.util.zip.ZipException;

final class ZipCrc {

    /**
     * Holds the size and offset read from the end record, each already converted to an unsigned
     * value.
     */
    static class CentralDirectory {
        long offset;
        long size;

        CentralDirectory() {
        }
    }

    // Computes the CRC32 of the zip file's central directory.
    static long computeCrc(File file) throws IOException {
        RandomAccessFile randomAccessFile = new RandomAccessFile(file, "r");
        try {
            // Scanning starts 22 bytes before the end of the file. A file shorter than that gives
            // a negative start and the too-short exception.
            long length = randomAccessFile.length() - 22;
            if (length >= 0) {
                // The backward search covers at most 65536 bytes below the start position and
                // stops at the file's beginning.
                long lowerBound = length - 65536;
                if (lowerBound < 0) {
                    lowerBound = 0;
                }
                // readInt reads big-endian, so the signature is byte-reversed once here instead of
                // reversing each value read.
                int reverseBytes = Integer.reverseBytes(101010256);
                do {
                    randomAccessFile.seek(length);
                    if (randomAccessFile.readInt() == reverseBytes) {
                        // Skips four 2-byte fields to reach the size and offset fields.
                        randomAccessFile.skipBytes(2);
                        randomAccessFile.skipBytes(2);
                        randomAccessFile.skipBytes(2);
                        randomAccessFile.skipBytes(2);
                        CentralDirectory centralDirectory = new CentralDirectory();
                        // These fields are little-endian. Reversing and then masking with
                        // 4294967295L keeps values above Integer.MAX_VALUE positive.
                        centralDirectory.size = ((long) Integer.reverseBytes(randomAccessFile.readInt())) & 4294967295L;
                        centralDirectory.offset = ((long) Integer.reverseBytes(randomAccessFile.readInt())) & 4294967295L;
                        CRC32 crc32 = new CRC32();
                        long remaining = centralDirectory.size;
                        randomAccessFile.seek(centralDirectory.offset);
                        int min = (int) Math.min(16384, remaining);
                        byte[] buffer = new byte[16384];
                        // Reads in chunks of at most 16384 bytes and never past the recorded size,
                        // stopping at end of file or when nothing remains. A size of zero reads
                        // nothing and returns the CRC of no bytes.
                        for (int read = randomAccessFile.read(buffer, 0, min); read != -1; read = randomAccessFile.read(buffer, 0, (int) Math.min(16384, remaining))) {
                            crc32.update(buffer, 0, read);
                            remaining -= (long) read;
                            if (remaining == 0) {
                                break;
                            }
                        }
                        return crc32.getValue();
                    }
                    length--;
                } while (length >= lowerBound);
                throw new ZipException("End Of Central Directory signature not found");
            }
            StringBuilder sb = new StringBuilder("File too short to be a zip file: ");
            sb.append(randomAccessFile.length());
            throw new ZipException(sb.toString());
        } finally {
            randomAccessFile.close();
        }
    }
}
