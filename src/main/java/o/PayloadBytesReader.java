package o;

import android.database.Cursor;

import java.io.ByteArrayOutputStream;

/**
 * Joins the payload pieces of an event (column 0 of each row, in sequence order) into one array.
 */
final class PayloadBytesReader implements EventStore.Function<Cursor, byte[]> {
    @Override
    public final byte[] apply(Cursor cursor) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        while (cursor.moveToNext()) {
            byte[] piece = cursor.getBlob(0);
            out.write(piece, 0, piece.length);
        }
        return out.toByteArray();
    }
}
