package o;

import java.io.IOException;

public interface StreamHandler {
    void flush() throws IOException;
    long lengthOf(InboundMessage message) throws IOException;
    InboundMessage.Builder readMessage(boolean expectContinue) throws IOException;
    void abort();
    void write(OutboundMessage message) throws IOException;
    void finish() throws IOException;
    StreamConnection connection();

    OutputSink openSink(OutboundMessage message, long length) throws IOException;

    InputSource openSource(InboundMessage message) throws IOException;

    public static final class Singleton {
        static final Singleton INSTANCE = new Singleton();

        private Singleton() {
        }
    }

    static boolean checkReady() {
        Singleton singleton = Singleton.INSTANCE;
        return true;
    }

    /**
     * Not a compile-time constant, so reading it runs checkReady, which forces Singleton to
     * initialize first; the value is always true.
     */
    boolean READY = checkReady();
}
