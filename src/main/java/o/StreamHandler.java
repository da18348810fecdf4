/*
 * Declares the operations an exchange over an okhttp3 connection offers: writing a request and
 * opening a sink for its body, reading response headers and opening a source for the response
 * body, plus flush, finish and abort.
 */
package o;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.connection.RealConnection;
import okio.Sink;
import okio.Source;

public interface StreamHandler {
    void flush() throws IOException;
    long lengthOf(Response message) throws IOException;
    Response.Builder readMessage(boolean expectContinue) throws IOException;
    void abort();
    void write(Request message) throws IOException;
    void finish() throws IOException;
    RealConnection connection();

    Sink openSink(Request message, long length) throws IOException;

    Source openSource(Response message) throws IOException;

    public static final class Singleton {
        static final Singleton INSTANCE = new Singleton();

        private Singleton() {
        }
    }

    /**
     * Reading Singleton.INSTANCE forces that nested class to initialize; the result is always
     * true.
     */
    static boolean checkReady() {
        Singleton singleton = Singleton.INSTANCE;
        return true;
    }

    boolean READY = checkReady();
}
