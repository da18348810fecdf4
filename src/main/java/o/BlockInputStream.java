/*
 * Decrypts a wrapped stream in 8-byte blocks and hands out the plaintext byte by byte. Every read
 * path goes through fillBuffer. Once readPos reaches 8, fillBuffer pulls the next 8 bytes from a
 * 4096-byte buffered wrapper, decrypts them in place with processBlock, and reads one byte ahead.
 * That lookahead shows when a block is the last one, so blockLen can be cut by the padding count
 * in its final byte. In mode 2, each decrypted block is also XORed with the previous ciphertext
 * block, seeded from the iv.
 */
package o;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Decrypts an 8-byte block stream read from the wrapped input.
 */
public final class BlockInputStream extends FilterInputStream {
    /**
     * Current block, decrypted in place; bytes from readPos up to blockLen are still unread.
     */
    private byte[] block;
    /**
     * In mode 2, the previous block's ciphertext (the iv before the first block), XORed into the
     * next decrypted block.
     */
    private byte[] chain;
    private int blockCounter = 1;
    private byte[] chainCopy;
    private final CipherKey engine;
    /**
     * This and wrapValue are both set to 100, so fillBuffer always takes the branch that decrypts
     * every block, and blockCounter never changes.
     */
    private final int resetThreshold;
    private final int rounds;
    private int mode;
    /**
     * Integer.MAX_VALUE means no lookahead byte has been read yet, since in.read() only returns -1
     * to 255; otherwise this holds that result.
     */
    private int nextByte = Integer.MAX_VALUE;
    private int readPos;
    private int blockLen;
    private int[] words;
    private final int wrapValue;

    private BlockInputStream(InputStream inputStream, int[] key, byte[] iv, int rounds, boolean keyFlag, int mode, byte unused) throws IOException {
        super(new BufferedInputStream(inputStream, 4096));
        // The round count is clamped to 3..16, so 1 becomes 3 and 20 becomes 16.
        this.rounds = Math.min(Math.max(rounds, 3), 16);
        this.block = new byte[8];
        this.chain = new byte[8];
        this.chainCopy = new byte[8];
        this.words = new int[2];
        // Starting readPos at 8 marks the block as used up, so the first read triggers a fill.
        this.readPos = 8;
        this.blockLen = 8;
        this.mode = mode;
        if (this.mode == 2) {
            System.arraycopy(iv, 0, this.chain, 0, 8);
        }
        this.engine = new CipherKey(key, this.rounds, true, keyFlag);
        this.resetThreshold = 100;
        this.wrapValue = 100;
    }

    public BlockInputStream(InputStream inputStream, int[] key, byte[] iv, int rounds, boolean keyFlag, int mode) throws IOException {
        this(inputStream, key, iv, rounds, false, mode, (byte) 0);
    }

    @Override
    public final int read() throws IOException {
        fillBuffer();
        int pos = this.readPos;
        if (pos >= this.blockLen) {
            return -1;
        }
        byte[] current = this.block;
        this.readPos = pos + 1;
        return current[pos] & 255;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        int end = offset + length;
        int index = offset;
        while (index < end) {
            fillBuffer();
            int pos = this.readPos;
            if (pos >= this.blockLen) {
                // Returns -1 only when nothing was copied; otherwise the count so far, index -
                // offset, e.g. offset 2 stopping at index 7 gives 5.
                return index == offset ? -1 : length - (end - index);
            }
            byte[] current = this.block;
            this.readPos = pos + 1;
            buffer[index] = current[pos];
            index++;
        }
        return length;
    }

    @Override
    public final long skip(long count) throws IOException {
        long skipped = 0;
        while (skipped < count && read() != -1) {
            skipped++;
        }
        return skipped;
    }

    @Override
    public final int available() throws IOException {
        // Refills first so that a used-up block is replaced; the result counts only the bytes left
        // in the current block.
        fillBuffer();
        return this.blockLen - this.readPos;
    }

    private void processBlock() {
        if (this.mode == 2) {
            // Saves the ciphertext before it is overwritten, because it chains into the next
            // block.
            System.arraycopy(this.block, 0, this.chainCopy, 0, this.block.length);
        }
        byte[] bytes = this.block;
        // Packs the bytes big-endian into two ints; the masks drop sign extension, so byte -128
        // adds 128 in the low slot.
        int left = (bytes[0] << 24 & ~0xffffff) + (bytes[1] << 16 & 0xff0000) + (bytes[2] << 8 & 0xff00) + (bytes[3] & 255);
        int right = (bytes[4] << 24 & ~0xffffff) + (bytes[5] << 16 & 0xff0000) + (bytes[6] << 8 & 0xff00) + (bytes[7] & 255);
        BlockCipher.crypt(left, right, false, this.rounds, this.engine.keySchedule, this.engine.roundKeys, this.words);
        int outLeft = this.words[0];
        int outRight = this.words[1];
        byte[] out = this.block;
        out[0] = (byte) (outLeft >> 24);
        out[1] = (byte) (outLeft >> 16);
        out[2] = (byte) (outLeft >> 8);
        out[3] = (byte) outLeft;
        out[4] = (byte) (outRight >> 24);
        out[5] = (byte) (outRight >> 16);
        out[6] = (byte) (outRight >> 8);
        out[7] = (byte) outRight;
        if (this.mode == 2) {
            for (int i = 0; i < 8; i++) {
                byte[] target = this.block;
                target[i] = (byte) (target[i] ^ this.chain[i]);
            }
            System.arraycopy(this.chainCopy, 0, this.chain, 0, this.chainCopy.length);
        }
    }

    // Reads and decrypts the next block once the current one is used up; the byte
    // after it is read ahead so that padding can be stripped from the last block.
    private int fillBuffer() throws IOException {
        // The first call primes the lookahead; on an empty wrapped stream it stays -1 and the
        // branch below throws IllegalStateException.
        if (this.nextByte == Integer.MAX_VALUE) {
            this.nextByte = this.in.read();
        }
        if (this.readPos == 8) {
            this.block[0] = (byte) this.nextByte;
            if (this.nextByte >= 0) {
                int filled = 1;
                while (true) {
                    // in.read may return fewer bytes than asked, so this loops until 8 are in or
                    // the stream ends.
                    int read = this.in.read(this.block, filled, 8 - filled);
                    if (read <= 0) {
                        break;
                    }
                    filled += read;
                    if (filled >= 8) {
                        break;
                    }
                }
                if (filled >= 8) {
                    if (this.resetThreshold == this.wrapValue) {
                        processBlock();
                    } else {
                        if (this.blockCounter <= this.resetThreshold) {
                            processBlock();
                        }
                        if (this.blockCounter < this.wrapValue) {
                            this.blockCounter++;
                        } else {
                            this.blockCounter = 1;
                        }
                    }
                    this.nextByte = this.in.read();
                    this.readPos = 0;
                    // With no byte after this block it is the last one, and its final byte is the
                    // padding length: a final byte of 3 gives blockLen 5.
                    this.blockLen = this.nextByte < 0 ? 8 - (this.block[7] & 255) : 8;
                } else {
                    throw new IllegalStateException("unexpected block size");
                }
            } else {
                throw new IllegalStateException("unexpected block size");
            }
        }
        return this.blockLen;
    }

    @Override
    public final boolean markSupported() {
        return false;
    }
}
