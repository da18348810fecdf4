/*
 * Holds the state of a PDF viewer: a renderer, its file descriptor and the currently open page,
 * all handled through one executor. The constructor queues a PdfDownloadTask on that executor, and
 * getObbDir queues a PdfCloseTask on it, so both run in submission order. renderPage draws one
 * page into a bitmap and passes the bitmap, a PageInfo, and the previous and next flags to four
 * ComponentDiscoveryService holders through dispatchDisplayHint.
 */
package o;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.PdfDownloadTask;

public class PdfRendererViewModel extends lambdaclearTransportFactoryForTest12 {
    final ComponentDiscoveryService<Bitmap> bitmaps;
    final Executor executor;
    final ComponentDiscoveryService<PageInfo> pageInfos;
    public boolean cancelled;
    PdfRenderer.Page currentPage;
    public ParcelFileDescriptor fileDescriptor;
    public PdfRenderer pdfRenderer;
    private final ComponentDiscoveryService<Boolean> hasNext;
    private final ComponentDiscoveryService<Boolean> hasPrevious;

    public PdfRendererViewModel(Application application) {
        this(application, false);
    }

    PdfRendererViewModel(Application application, boolean z) {
        super(application);

        this.pageInfos = new ComponentDiscoveryService();
        this.bitmaps = new ComponentDiscoveryService();
        this.hasPrevious = new ComponentDiscoveryService();
        this.hasNext = new ComponentDiscoveryService();
        // When z is true, each task runs at once on the calling thread; otherwise one background
        // thread runs the tasks one at a time in the order they were queued.
        if (z) {
            executor = Runnable::run;
        } else
            executor = Executors.newSingleThreadExecutor();
        executor.execute(new PdfDownloadTask(this));
    }

    @Override
    public final void getObbDir() {
        super.getObbDir();
        executor.execute(new PdfCloseTask(this));
        // Shutdown comes after queuing, so the close task already queued still runs. The inline
        // executor has nothing to shut down.
        if (executor instanceof ExecutorService) {
            ((ExecutorService) executor).shutdown();
        }
    }

    /**
     * Closes the page first, then the renderer, then the descriptor, because a renderer cannot be
     * closed while a page is open. Any of them that is still null is skipped, so this also works
     * before a document has been opened.
     */
    public final void close() throws IOException {
        PdfRenderer.Page page = this.currentPage;
        if (page != null) {
            page.close();
        }
        PdfRenderer pdfRenderer = this.pdfRenderer;
        if (pdfRenderer != null) {
            pdfRenderer.close();
        }
        ParcelFileDescriptor parcelFileDescriptor = this.fileDescriptor;
        if (parcelFileDescriptor != null) {
            parcelFileDescriptor.close();
        }
    }

    public final void renderPage(int i) {
        // PdfRenderer allows only one open page at a time, so the previous page is closed before
        // the next one is opened.
        PdfRenderer.Page page = this.currentPage;
        if (page != null) {
            page.close();
        }
        PdfRenderer pdfRenderer = this.pdfRenderer;
        if (pdfRenderer != null) {
            this.currentPage = pdfRenderer.openPage(i);
            // Converts points to pixels at 72 points per inch, with integer division. For example,
            // a 612-point-wide page at 480 dpi gives 480 * 612 / 72 = 4080 pixels.
            Bitmap createBitmap = Bitmap.createBitmap(getApplication().getResources().getDisplayMetrics().densityDpi * this.currentPage.getWidth() / 72, getApplication().getResources().getDisplayMetrics().densityDpi * this.currentPage.getHeight() / 72, Bitmap.Config.ARGB_8888);
            // Mode 1 is RENDER_MODE_FOR_DISPLAY. The null clip and null transform draw the whole
            // page scaled to fill the bitmap.
            this.currentPage.render(createBitmap, null, null, 1);
            this.bitmaps.dispatchDisplayHint(createBitmap);
            int pageCount = this.pdfRenderer != null ? this.pdfRenderer.getPageCount() : 0;
            this.pageInfos.dispatchDisplayHint(new PageInfo(i, pageCount));
            this.hasPrevious.dispatchDisplayHint(Boolean.valueOf(i > 0));
            // For example, index 2 of 3 pages gives previous true and next false, since 2 + 1 is
            // not below 3.
            this.hasNext.dispatchDisplayHint(Boolean.valueOf(i + 1 < pageCount));
        }
    }

    static final class PageInfo {
        private int pageCount;
        private int pageIndex;

        PageInfo(int i, int i2) {
            this.pageIndex = i;
            this.pageCount = i2;
        }
    }
}
