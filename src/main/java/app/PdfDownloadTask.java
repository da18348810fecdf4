/*
 * Downloads a PDF from a fixed URL into the app cache directory and opens it for page rendering in
 * the given view model. The stream is copied to a cache file, reopened read-only as a
 * ParcelFileDescriptor and wrapped in a PdfRenderer. The first page is then rendered, and if the
 * view model was cancelled in the meantime, it is closed.
 */
package app;

import android.content.Context;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

import o.PdfRendererViewModel;

public final class PdfDownloadTask implements Runnable {
    private PdfRendererViewModel viewer;

    public PdfDownloadTask(PdfRendererViewModel viewer) {
        this.viewer = viewer;
    }

    @Override
    public final void run() {
        PdfRendererViewModel viewer = this.viewer;
        // The outer catch only handles an IOException escaping renderPage or close. Download and
        // open errors are logged by the inner catch, after which page 0 is still requested.
        try {
            try {
                URL url = new URL("https://app.bank.example/staticData/scheduleCharges/Schedule_of_Charges.pdf");
                InputStream openStream = url.openStream();
                Context context = viewer.getApplication();
                NullChecks.checkNotNullExpressionValue(context, "");
                File cacheDir = context.getCacheDir();
                File file = new File(cacheDir, "ScheduleOfCharges.txt");
                OutputStream fileOutputStream = new FileOutputStream(file);
                // Copies the stream in 1 KB chunks; read returns -1 at the end of the stream,
                // which ends the loop.
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = openStream.read(buffer);
                    if (read < 0) {
                        break;
                    }
                    fileOutputStream.write(buffer, 0, read);
                }
                fileOutputStream.close();
                openStream.close();
                viewer.fileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
                if (viewer.fileDescriptor != null) {
                    viewer.pdfRenderer = new PdfRenderer(viewer.fileDescriptor);
                }
            } catch (Exception e) {
                Log.e("PdfRendererBasic", "Failed to open PdfRenderer", e);
            }
            viewer.renderPage(0);
            if (viewer.cancelled) {
                viewer.close();
            }
        } catch (IOException e) {
            Log.e("PdfRendererBasic", "Failed to open PdfRenderer", e);
        }
    }
}
