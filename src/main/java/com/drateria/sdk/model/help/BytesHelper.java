/*
 * Packs an array of byte arrays into one byte array and back again, and renders bytes as lowercase
 * hex.
 */
package com.drateria.sdk.model.help;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class BytesHelper {

    /**
     * Count, then each array as its length and bytes.
     */
    public static byte[] serialize(byte[][] data) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        // DataOutputStream writes each int as four big-endian bytes, so arrays of 3 and 0 bytes
        // take 4 + (4 + 3) + (4 + 0) = 15 bytes.
        out.writeInt(data.length);
        for (byte[] item : data) {
            out.writeInt(item.length);
            out.write(item);
        }
        out.flush();
        return bytes.toByteArray();
    }

    public static byte[][] deserialize(byte[] data) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(data));
        // The first int sets the number of arrays; input shorter than its stated lengths ends in
        // an EOFException from readInt or readFully, and a negative count fails when the array is
        // allocated.
        byte[][] result = new byte[in.readInt()][];
        for (int i = 0; i < result.length; i++) {
            result[i] = new byte[in.readInt()];
            in.readFully(result[i]);
        }
        return result;
    }

    public static String toHex(byte[] data) {
        StringBuilder hex = new StringBuilder(data.length * 2);
        for (byte b : data) {
            // Masking with 0xff turns a negative byte such as -1 into 255, printed as "ff", so
            // each byte gives exactly two digits.
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }
}
