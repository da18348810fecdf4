package o;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.Date;

final class TimestampTypeAdapter extends setMinHeight<Timestamp> {
    private final setMinHeight<Date> dateAdapter;

    private TimestampTypeAdapter(setMinHeight<Date> dateAdapter) {
        this.dateAdapter = dateAdapter;
    }

    TimestampTypeAdapter(setMinHeight height, byte b) {
        this(height);
    }

    static final getSuppressed FACTORY = new getSuppressed() {
        @Override
        public final <T> setMinHeight<T> setSplashScreenMessageColor(onStateNotSaved gson, onTitleChanged<T> typeToken) {
            // Only the raw Timestamp type gets an adapter; any other type yields null so the
            // lookup moves on. Timestamp reuses whatever adapter is registered for Date.
            @SuppressWarnings("unchecked") setMinHeight<T> typeAdapter = typeToken.getRawType() == Timestamp.class ? (setMinHeight<T>) new TimestampTypeAdapter(gson.dispatchDisplayHint(onTitleChanged.get(Date.class)), (byte) 0) : null;
            return typeAdapter;
        }
    };

    @Override
    public final Timestamp getDrawableState(osData jsonReader) throws IOException {
        Date date = (Date) this.dateAdapter.getDrawableState(jsonReader);
        if (date != null) {
            // Only epoch milliseconds carry over; a null Date stays null.
            return new Timestamp(date.getTime());
        }
        return null;
    }

    @Override
    public final void setSplashScreenMessageColor(setResultHandler jsonWriter, Timestamp timestamp) throws IOException {
        // Timestamp is a Date subclass, so it is written exactly as a Date would be.
        this.dateAdapter.setSplashScreenMessageColor(jsonWriter, timestamp);
    }
}
