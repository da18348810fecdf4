/*
 * Downloads one URL on a background thread into the public Downloads directory as a timestamped
 * PDF and reports percentage progress on a ProgressBar. onPreExecute acquires a partial wake lock
 * and shows the bar, doInBackground hands the URL to downloadFile, and then either onPostExecute
 * or onCancelled releases the lock and hides the bar. downloadFile returns null on success or an
 * error message, and records the created file in outputFile. onPostExecute passes that file to a
 * notification, so the Activity must be a BaseActivity.
 */
package o;

import android.view.View;
import pk.ixrorix.com.ui.common.BaseActivity;
import android.app.Activity;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.PowerManager;
import android.widget.ProgressBar;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;

final class LibraryVersion extends AsyncTask {
    private Activity activity;
    private ProgressBar progressBar;
    private PowerManager.WakeLock wakeLock;

    @Override
    protected final Object doInBackground(Object[] params) {
        // Only the first string in params is downloaded; any further entries are ignored by
        // downloadFile.
        return downloadFile((String[]) params);
    }

    @Override
    protected final void onPostExecute(Object result) {
        // A null result means the loop finished without an exception or a non-200 response.
        String error = (String) result;
        // Releases the wake lock acquired in onPreExecute and hides the bar
        // whatever the result.
        this.wakeLock.release();
        this.progressBar.setVisibility(View.GONE);
        if (error != null) {
            Activity activity = this.activity;
            Toast.makeText(activity, "Download error: " + error, Toast.LENGTH_LONG).show();
            return;
        }
        Toast.makeText(this.activity, "File downloaded successfully", Toast.LENGTH_SHORT).show();
        ((BaseActivity) this.activity).showFileNotification(this.activity, "Tap to open", "File has been downloaded successfully", this.outputFile, "pdf");
    }

    @Override
    protected final void onCancelled() {
        // onPostExecute is skipped after a cancel, so the wake lock and bar are handled here.
        this.wakeLock.release();
        this.progressBar.setVisibility(View.GONE);
    }

    @Override
    protected final void onProgressUpdate(Object[] values) {
        Integer[] progress = (Integer[]) values;
        super.onProgressUpdate(progress);
        // The bar leaves indeterminate mode only when the first percentage arrives, which happens
        // only if the server sent a positive content length.
        this.progressBar.setIndeterminate(false);
        this.progressBar.setMax(100);
        this.progressBar.setProgress(progress[0].intValue());
    }

    private File outputFile;

    public LibraryVersion(Activity activity, ProgressBar progressBar) {
        this.activity = activity;
        this.progressBar = progressBar;
    }

    /**
     * Returns null on success or on cancellation, otherwise a message that onPostExecute shows in
     * a toast.
     */
    private String downloadFile(String... urls) {
        InputStream inputStream = null;
        OutputStream outputStream = null;
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(urls[0]).openConnection();
            connection.connect();
            // Any status other than exactly 200 ends the download before a file is created, and
            // the status code and message are reported.
            if (connection.getResponseCode() != 200) {
                return "Server returned HTTP " + connection.getResponseCode() + " " + connection.getResponseMessage();
            }
            // This is -1 when the length is unknown, which turns off the percentage updates below.
            int contentLength = connection.getContentLength();
            File downloadsDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            inputStream = connection.getInputStream();
            // The timestamp (day, month, year, hour, minute, second) makes the name unique per
            // second. HH is the 24-hour clock.
            File file = new File(downloadsDirectory, "ScheduleOfCharges_" + new SimpleDateFormat("ddMMyyyyHHmmss").format(new Date()) + ".pdf");
            outputStream = new FileOutputStream(file);
            this.outputFile = file;
            byte[] buffer = new byte[4096];
            long total = 0;
            int read;
            while ((read = inputStream.read(buffer)) != -1) {
                // Cancellation is checked once per 4096-byte chunk; the finally block still closes
                // both streams and disconnects, and the partly written file is left on disk.
                if (isCancelled()) {
                    inputStream.close();
                    return null;
                }
                total += (long) read;
                if (contentLength > 0) {
                    // Multiplying in long keeps large files from overflowing, e.g. 2048 of 8192
                    // bytes gives 204800 / 8192 = 25 percent.
                    publishProgress(new Integer[]{(int) ((100 * total) / ((long) contentLength))});
                }
                outputStream.write(buffer, 0, read);
            }
        } catch (Exception e) {
            // Any failure, including a missing storage directory or a network error, becomes the
            // exception's toString text.
            return e.toString();
        } finally {
            // Errors while closing are swallowed so they cannot replace the result already chosen
            // in the try block.
            try {
                if (outputStream != null) {
                    outputStream.close();
                }
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException ignored) {
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
        return null;
    }

    @Override
    protected final void onPreExecute() {
        super.onPreExecute();
        // PARTIAL_WAKE_LOCK keeps the CPU running during the download while the screen may turn
        // off.
        this.wakeLock = ((PowerManager) this.activity.getSystemService("power")).newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, getClass().getName());
        this.wakeLock.acquire();
        this.progressBar.setVisibility(View.VISIBLE);
    }
}
