/*
 * Defines a scan operation that takes a cancelLongPress event and a getMac callback. NULL_HANDLER
 * checks that the callback is non-null and returns null. Loading the interface runs initialize,
 * which constructs a PausableScheduledExecutorService, casts it to ScanHandler and stores true in
 * initialized.
 */
package o;

import app.NullChecks;

import java.io.IOException;

public interface ScanHandler {
  public static final ScanHandler NULL_HANDLER = new Holder.NullHandler();
  public static final boolean initialized = initialize();

  public FingerprintScannerActivityl scan(cancelLongPress scanEvent,
      getMac scanResultCallback)
      throws IOException;

  static final class Holder {
    static final Holder INSTANCE = new Holder();

    private Holder() {}

    static final class NullHandler implements ScanHandler {
      @Override
      public FingerprintScannerActivityl scan(cancelLongPress scanEvent,
          getMac scanResultCallback) {
        NullChecks.checkNotNullParameter(scanResultCallback, "");
        return null;
      }
    }
  }

  static boolean initialize() {
    final ScanHandler runner = (ScanHandler) new PausableScheduledExecutorService((byte) 0);
    return true;
  }

}
