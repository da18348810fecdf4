/*
 * Reads header lines from a BufferedSource into a builder until an empty line. Each line's length
 * is charged against a budget that starts at 262144 and is kept in a field, so it carries over
 * between calls on the same reader.
 */
package o;

import app.NullChecks;

import java.io.IOException;

public final class HeadersReader {
    final BufferedSource cancel;
    long getDrawableState = 262144;

    public HeadersReader(BufferedSource reader) {
        NullChecks.checkNotNullParameter(reader, "");
        this.cancel = reader;
    }

    public final FingerprintScannerActivityj getDrawableState() throws IOException {
        FingerprintScannerActivityj.getDrawableState state = new FingerprintScannerActivityj.getDrawableState();
        while (true) {
            // The remaining budget is passed to the source's line read each time, and it shrinks
            // by the character count of each line returned.
            String dispatchDisplayHint = this.cancel.dispatchDisplayHint(this.getDrawableState);
            this.getDrawableState -= dispatchDisplayHint.length();
            // An empty line ends the block; it is not added, and the builder's result is returned.
            if (dispatchDisplayHint.length() == 0) {
                return state.getObbDir();
            }
            state.setSplashScreenMessageColor(dispatchDisplayHint);
        }
    }

    public static final class cancel {
        private cancel() {
        }

        public cancel(byte b) {
            this();
        }
    }

    static {
        new cancel((byte) 0);
    }
}
