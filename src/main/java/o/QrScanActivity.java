/*
 * Screen that scans QR codes and turns a decoded code into a payment flow. onCreate builds a
 * ScanPresenter around the scanner view, then wires decoders to the presenter's callback and to
 * the activity's own scanListener. When scanListener receives a result it shows a loading dialog,
 * looks up the API service through cached reflective calls, sends the code to getQrDetails on a
 * background scheduler, and on success opens QrPaymentActivity with the merchant details. The
 * canProcess flag gates scans so only one request runs at a time, and lifecycle callbacks forward
 * resume, pause, destroy and state saving to the presenter.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import app.ApiResponseObserver;
import core.ReflectionSupport;
import java.lang.reflect.Method;
import java.util.List;

import pk.ixrorix.com.ui.common.BaseActivity;

public class QrScanActivity extends BaseActivity {
    /**
     * Cleared once a request is sent and again after a successful response; only onError sets it
     * back to true, which lets scanning resume.
     */
    boolean canProcess = true;
    private ScannerView rootView;
    private ScanPresenter presenter;
    private ScanCallback scanListener;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_qr_scan);
        initViews();
        this.rootView = (ScannerView) findViewById(R.id.rootView);
        this.presenter = new ScanPresenter(this, this.rootView);
        // Passes the saved-state bundle so the presenter can restore state that
        // onSaveInstanceState wrote.
        this.presenter.initFromIntent(getIntent(), bundle);
        ScanPresenter scanPresenter = this.presenter;
        ScannerView scannerView = scanPresenter.scannerView;
        ScanCallback presenterCallback = scanPresenter.callback;
        DecoderView decoderView = scannerView.decoderView;
        ScannerView.CallbackWrapper wrapper = scannerView.new CallbackWrapper(presenterCallback);
        // Decodes once and delivers the result to the presenter's callback.
        decoderView.decodeMode = DecoderView.DecodeMode.SINGLE;
        decoderView.callback = wrapper;
        decoderView.startDecoding();
        ScannerView scannerView2 = this.rootView;
        // scanListener is assigned in the constructor, so it is non-null by the time onCreate
        // runs.
        ScanCallback scanCallback = this.scanListener;
        DecoderView decoderView2 = scannerView2.decoderView;
        ScannerView.CallbackWrapper wrapper2 = scannerView2.new CallbackWrapper(scanCallback);
        // Continuous mode keeps producing results; the canProcess and loading-dialog checks in
        // onScanResult discard those that arrive while a request is in flight.
        decoderView2.decodeMode = DecoderView.DecodeMode.CONTINUOUS;
        decoderView2.callback = wrapper2;
        decoderView2.startDecoding();
    }

    public QrScanActivity() {
        QrScanActivity activity = this;
        activity.scanListener = new ScanCallback() {
            @Override
            public final void onScanItems(List<ScanItem> qrCodes) {
            }

            @Override
            public final void onScanResult(final ScanResult result) {
                try {
                    // A visible loading dialog means a request is already running, so the scan is
                    // ignored.
                    if (BaseActivity.loadingDialog == null || !BaseActivity.loadingDialog.isShowing()) {
                        if (QrScanActivity.this.canProcess && result.decoded.text != null) {
                            final QrScanActivity host = QrScanActivity.this;
                            final String text = result.decoded.text;
                            QrScanActivity.showLoading(host);
                            final QrCodeRequest qrCodeRequest = new QrCodeRequest();
                            qrCodeRequest.qrCode = text;
                            CompositeDisposable subscriptions = host.disposables;
                            QrApiService service;
                            // Resolves the service instance reflectively, caching the looked-up methods.
                            try {
                                Object[] args = {host};
                                // Both lookups below store the resolved Method in
                                // ReflectionSupport.methodCache under a fixed integer key, so the
                                // class resolution and getMethod call happen only on the first
                                // scan.
                                Object instanceGetter = ReflectionSupport.methodCache.get(1512912866);
                                if (instanceGetter == null) {
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    instanceGetter = ((Class) ReflectionSupport.resolveClass((char) ((scrollFriction > 0.0F ? 1
                                            : scrollFriction == 0.0F ? 0 : -1) - 1), 48 - TextUtils.getCapsMode("", 0, 0),
                                            TextUtils.indexOf("", '0') + 21)).getMethod("getObbDir", Context.class);
                                    ReflectionSupport.methodCache.put(1512912866, instanceGetter);
                                }
                                // Invoked as a static method with the activity as the Context
                                // argument; its result is the receiver for the second call.
                                Object client = ((Method) instanceGetter).invoke(null, args);
                                Object serviceGetter = ReflectionSupport.methodCache.get(-1440637462);
                                if (serviceGetter == null) {
                                    long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                                    serviceGetter = ((Class) ReflectionSupport.resolveClass((char) ((elapsedRealtimeNanos < 0L ? -1
                                            : elapsedRealtimeNanos == 0L ? 0 : 1) - 1),
                                            48 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                            (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 20))
                                            .getMethod("getObbDir", null);
                                    ReflectionSupport.methodCache.put(-1440637462, serviceGetter);
                                }
                                // The no-argument method called on that object yields the
                                // QrApiService used for the request.
                                service = (QrApiService) ((Method) serviceGetter).invoke(client, null);
                            } catch (Throwable e) {
                                // Reflective invoke wraps exceptions thrown by the target in
                                // InvocationTargetException, so the underlying cause is rethrown
                                // when present and the original throwable otherwise.
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            getNotification source = service.getQrDetails(qrCodeRequest);
                            TaskScheduler scheduler = SchedulerProvider.background();
                            if (scheduler == null) {
                                throw new NullPointerException("scheduler is null");
                            }
                            // The subscription is added to the activity's disposables container;
                            // the request runs on the background scheduler and results are
                            // observed on the scheduler returned by
                            // GifImageView.setSplashScreenMessageColor().
                            subscriptions.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(source, scheduler).observeOn(GifImageView.setSplashScreenMessageColor()).subscribe(new ApiResponseObserver(host) {
                                @Override
                                public final void onSuccess(Object response, String requestCode) {
                                    BaseActivity.dismissProgressDialog();
                                    QrCodeResponse qrCodeResponse = (QrCodeResponse) response;
                                    Intent intent = new Intent(host, QrPaymentActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("qrString", qrCodeRequest.qrCode);
                                    bundle.putString("merchantName", qrCodeResponse.cupQRCodeResponseBean.merchantName);
                                    bundle.putString("merchantCity", qrCodeResponse.cupQRCodeResponseBean.merchantCity);
                                    bundle.putString("tipRequired", qrCodeResponse.cupQRCodeResponseBean.tipRequired);
                                    bundle.putString("dynamic", qrCodeResponse.cupQRCodeResponseBean.dynamic);
                                    bundle.putString("conveniencePercentage", qrCodeResponse.cupQRCodeResponseBean.conveniencePercentage);
                                    bundle.putString("convenienceFee", qrCodeResponse.cupQRCodeResponseBean.convenienceFee);
                                    bundle.putString("transactionAmount", qrCodeResponse.cupQRCodeResponseBean.transactionAmount);
                                    intent.putExtra("category_name", host.categoryName);
                                    intent.putExtras(bundle);
                                    host.startActivity(intent);
                                    host.finish();
                                    // Keeps later continuous results from starting a second
                                    // request while the activity is finishing.
                                    host.canProcess = false;
                                }

                                @Override
                                public final void onError(ResponseMeta error) {
                                    BaseActivity.dismissProgressDialog();
                                    host.canProcess = true;
                                }
                            }));
                            // Set straight after subscribing, so a result arriving before the
                            // response is ignored even without the dialog check.
                            QrScanActivity.this.canProcess = false;
                        }
                    }
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            // Rethrows a checked throwable without declaring it.
            @SuppressWarnings("unchecked")
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };
    }

    @Override
    public void onResume() {
        super.onResume();
        this.presenter.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the timer and the decoder so no scans are processed while the screen is not in the
        // foreground.
        this.presenter.timer.cancel();
        this.presenter.scannerView.decoderView.stopDecoding();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.presenter.destroyed = true;
        this.presenter.timer.cancel();
        // A null token removes every pending callback and message from the presenter's handler.
        this.presenter.handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putInt("SAVED_ORIENTATION_LOCK", this.presenter.orientationLock);
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        // The scanner view handles the key first; the default handling runs only when it does not
        // consume the event.
        return this.rootView.onKeyDown(i, keyEvent) || super.onKeyDown(i, keyEvent);
    }
}
