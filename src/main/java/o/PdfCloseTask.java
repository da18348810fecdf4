/*
 * Runnable that closes a PdfRendererViewModel and sets its cancelled flag only when close
 * succeeds. An IOException is logged at info level and leaves the flag unchanged.
 */
package o;

import android.util.Log;

import java.io.IOException;

public final class PdfCloseTask implements Runnable {
   private PdfRendererViewModel report;

   @Override
   public final void run() {
      PdfRendererViewModel report = this.report;

      try {
         report.close();
         report.cancelled = true;
      } catch (IOException e) {
         Log.i("PdfRendererBasic", "Failed to close PdfRenderer", e);
      }

   }

   public PdfCloseTask(PdfRendererViewModel report) {
      this.report = report;
   }
}
