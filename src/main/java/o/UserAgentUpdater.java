/*
 * Makes one HTTP request on whichever thread calls run, reads the whole reply body into memory,
 * and posts the status, error, body and headers to the callback through the executor from
 * parameters.owner.getErrorInfo(). The connection is always closed in finally, after the callback
 * has only been queued.
 */
package o;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * One GET request of the measurement runtime, run on its worker; the status, body and headers
 * (or the failure) go to the callback on the worker as well.
 */
final class UserAgentUpdater implements Runnable {
    private final ParameterStore parameters;
    private final String name;
    private final URL url;
    private final byte[] body;
    private final Map<String, String> requestHeaders;
    private final FetchTask callback;

    UserAgentUpdater(ParameterStore parameters, String name, URL url, byte[] body, Map<String, String> requestHeaders, FetchTask callback) {
        this.parameters = parameters;
        this.name = name;
        this.url = url;
        this.body = body;
        this.requestHeaders = requestHeaders;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Stays 0, with headers null, when opening the connection or reading the status throws, so
        // the callback then gets 0 together with the error.
        int status = 0;
        HttpURLConnection connection = null;
        Map headers = null;
        try {
            connection = (HttpURLConnection) this.url.openConnection();
            connection.setDefaultUseCaches(false);
            connection.setConnectTimeout(60000);
            connection.setReadTimeout(61000);
            // Redirects are not followed, so a 3xx reply is delivered with its own status and
            // body.
            connection.setInstanceFollowRedirects(false);
            connection.setDoInput(true);
            if (this.requestHeaders != null) {
                for (Map.Entry<String, String> entry : this.requestHeaders.entrySet()) {
                    connection.addRequestProperty(entry.getKey(), entry.getValue());
                }
            }
            // The status and headers are read first so they still reach the callback when
            // getInputStream throws, as HttpURLConnection does for statuses of 400 and up; such a
            // reply arrives with error set and body null.
            status = connection.getResponseCode();
            headers = connection.getHeaderFields();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            InputStream in = connection.getInputStream();
            try {
                byte[] buffer = new byte[1024];
                int read;
                // Stops when read returns -1 at the end of the stream; a read of 0 also ends the
                // loop.
                while ((read = in.read(buffer)) > 0) {
                    out.write(buffer, 0, read);
                }
            } finally {
                in.close();
            }
            deliver(status, null, out.toByteArray(), headers);
        } catch (IOException e) {
            deliver(status, e, null, headers);
        } finally {
            // Runs after deliver has queued the callback, so the callback sees the byte array and
            // header map already read, never a live connection.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * The callback runs on the thread of that executor, not on the one that ran the request; the
     * anonymous Runnable captures the final arguments for that later call.
     */
    private void deliver(final int status, final Throwable error, final byte[] response, final Map headers) {
        this.parameters.owner.getErrorInfo().submit(new Runnable() {
            @Override
            public void run() {
                callback.onResponse(name, status, error, response, headers);
            }
        });
    }
}
