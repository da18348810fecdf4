/*
 * A camera preview view that decodes frames on a background worker and passes results back through
 * its own handler. startWorker builds a DecoderWorker from the preview source, a decoder made by
 * the factory and this view's handler, starts the worker's thread and posts the first frame
 * request to the source's handler. Messages arriving at that handler go to the callback, which
 * forwards decoded results and found points to the listener while state is not NONE. In SINGLE
 * mode the first result resets state and listener and stops the worker. pause and each restart
 * also stop the current worker.
 */
package o;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;

import java.util.HashMap;
import java.util.List;

public class BarcodeView extends PreviewView {
    public ResultListener listener = null;
    /**
     * Decoding only starts, and results are only delivered, while this is SINGLE or CONTINUOUS.
     */
    public State state = State.NONE;
    private Handler handler;
    /**
     * Current decoding worker, or null when decoding is stopped; each path that replaces or drops
     * it calls stop first.
     */
    DecoderWorker worker;
    private final Handler.Callback callback = new Handler.Callback() {
        @Override // android.os.Handler.Callback
        public final boolean handleMessage(Message message) {
            DecodeResult result;
            // a decoded result
            if (message.what == 2131363771) {
                result = (DecodeResult) message.obj;
                // Results are dropped when null, when no listener is set, or once state is NONE,
                // for example after a SINGLE result has already been handled.
                if (result != null && BarcodeView.this.listener != null && BarcodeView.this.state != State.NONE) {
                    BarcodeView.this.listener.onResult(result);
                    // single mode stops after the first result
                    if (BarcodeView.this.state == State.SINGLE) {
                        BarcodeView.this.state = State.NONE;
                        BarcodeView.this.listener = null;
                        if (BarcodeView.this.worker != null) {
                            BarcodeView.this.worker.stop();
                            BarcodeView.this.worker = null;
                        }
                    }
                }
                return true;
            } else if (message.what == 2131363770) {
                // nothing decoded
                return true;
            } else {
                // points found in the frame
                if (message.what == 2131363772) {
                    List list = (List) message.obj;
                    if (BarcodeView.this.listener != null && BarcodeView.this.state != State.NONE) {
                        BarcodeView.this.listener.onPointsFound(list);
                    }
                    return true;
                }
                // Unrecognized message codes return false so the handler does not treat them as
                // consumed.
                return false;
            }
        }
    };
    private DecoderFactory decoderFactory = new DefaultDecoderFactory();

    public enum State {
        NONE,
        SINGLE,
        CONTINUOUS
    }

    public BarcodeView(Context context) {
        super(context);
        // Handler(Callback) binds to the looper of the thread constructing the view, so the
        // callback runs on that thread.
        this.handler = new Handler(this.callback);
    }

    public BarcodeView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.handler = new Handler(this.callback);
    }

    public BarcodeView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.handler = new Handler(this.callback);
    }

    public void setDecoderFactory(DecoderFactory decoderFactory) {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException("Must be called from the main thread.");
        }
        this.decoderFactory = decoderFactory;
        if (this.worker != null) {
            // Gives the running worker a new decoder so the new factory takes effect without
            // restarting its thread.
            this.worker.decoder = createResultSlot();
        }
    }

    /**
     * Falls back to DefaultDecoderFactory when the factory is null. The PointCallback is put in
     * the hints before the decoder exists, so it is linked to the decoder only after createDecoder
     * returns.
     */
    private FrameDecoder createResultSlot() {
        if (this.decoderFactory == null) {
            this.decoderFactory = new DefaultDecoderFactory();
        }
        PointCallback pointCallback = new PointCallback();
        HashMap hashMap = new HashMap();
        hashMap.put(DecodeHint.NEED_RESULT_POINT_CALLBACK, pointCallback);
        FrameDecoder decoder = this.decoderFactory.createDecoder(hashMap);
        pointCallback.decoder = decoder;
        return decoder;
    }

    public void startWorker() {
        if (this.worker != null) {
            this.worker.stop();
            this.worker = null;
        }
        // A new worker is created only when a mode is selected and the view is active; otherwise
        // the old worker is just stopped.
        if (this.state != State.NONE && isActive()) {
            this.worker = new DecoderWorker(this.source, createResultSlot(), this.handler);
            this.worker.framingArea = getFramingArea();
            // The main-thread check runs after the worker is built but before its thread is
            // started.
            if (Looper.getMainLooper() != Looper.myLooper()) {
                throw new IllegalStateException("Must be called from the main thread.");
            }
            // run the worker on its own thread and hand its first request to the source
            this.worker.thread = new HandlerThread(DecoderWorker.threadName);
            this.worker.thread.start();
            this.worker.handler = new Handler(this.worker.thread.getLooper(), this.worker.callback);
            // running is set before the first frame request is posted to the source's handler.
            this.worker.running = true;
            this.worker.source.handler.post(new FrameRequestTask(this.worker.source, this.worker.frameCallback));
        }
    }

    @Override // o.PreviewView
    protected final void onStarted() {
        super.onStarted();
        startWorker();
    }

    @Override // o.PreviewView
    public final void pause() {
        // The worker is stopped before the superclass pauses the preview.
        if (this.worker != null) {
            this.worker.stop();
            this.worker = null;
        }
        super.pause();
    }
}
