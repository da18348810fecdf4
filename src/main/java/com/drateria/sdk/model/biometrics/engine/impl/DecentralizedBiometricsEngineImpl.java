/*
 * Runs a queue of biometric processors one after another against samples from a sampler made by a
 * factory, and reports the outcome to a listener on the Android main thread. Basic samples from
 * the sampler go to a single background worker, where the current processor tries to detect a
 * subject. A detected subject starts detailed sampling, and each detailed sample is passed to the
 * processor until it yields a result. Each successful result is cached and the next processor is
 * loaded, going back to basic sampling. State, pause handling, a shared timeout budget and the
 * end-of-run messages tie the threads together.
 */
package com.drateria.sdk.model.biometrics.engine.impl;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.drateria.sdk.model.biometrics.engine.BiometricsEngineState;
import com.drateria.sdk.model.biometrics.engine.IBiometricsEngine;
import com.drateria.sdk.model.biometrics.engine.IBiometricsEngineListener;
import com.drateria.sdk.model.biometrics.engine.processing.handling.BiometricOutcome;
import com.drateria.sdk.model.biometrics.engine.sampling.IBiometricSampler;
import com.drateria.sdk.model.biometrics.engine.sampling.IDetailedSampleAvailableListener;
import com.drateria.sdk.model.biometrics.engine.sampling.IDetailedSampleRequest;
import com.drateria.sdk.model.biometrics.engine.sampling.IDetailedSamplingReadyListener;
import com.drateria.sdk.model.biometrics.engine.sampling.ISampleAvailableListener;
import com.drateria.sdk.model.biometrics.engine.sampling.ISampleRequest;
import com.drateria.sdk.model.biometrics.engine.sampling.ISamplerErrorListener;
import com.drateria.sdk.model.biometrics.engine.sampling.ISamplingMessageListener;
import com.drateria.sdk.model.biometrics.engine.sampling.ISamplingReadyListener;
import com.drateria.sdk.model.biometrics.exception.BiometricsException;
import com.drateria.sdk.model.biometrics.factory.IBiometricSamplerFactory;
import com.drateria.sdk.model.business.ICallback;
import com.drateria.sdk.model.domain.BiometricsResult;
import com.drateria.sdk.model.time.SimpleChronometer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Acts as the engine, as the main-thread Handler callback for end-of-run messages, and as the
 * error listener handed to the sampler in attachSampler.
 */
public class DecentralizedBiometricsEngineImpl<InputType, SubjectType> implements IBiometricsEngine<InputType, SubjectType>, Handler.Callback, ISamplerErrorListener {

    /**
     * Message codes posted to mUiHandler by the terminal paths (onComplete, onFailure,
     * onCancelled, onTimeout, onError) and decoded in handleMessage.
     */
    private static final int DISPATCH_ON_COMPLETE = 1;
    private static final int DISPATCH_ON_FAILURE = 2;
    private static final int DISPATCH_ON_CANCELLED = 3;
    private static final int DISPATCH_ON_TIMEOUT = 4;
    private static final int DISPATCH_ON_ERROR = 5;

    private static final String LOG_TAG = DecentralizedBiometricsEngineImpl.class.getSimpleName();
    /**
     * Bundle keys under which onFailure and onError store the code and description that
     * handleMessage reads back.
     */
    private static final String EXTRA_KEY_CODE = "code";
    private static final String EXTRA_KEY_MESSAGE = "message";

    /**
     * Created by start through the factory; it must also implement ISamplingMessageListener,
     * because prepareNextPair casts it to that type.
     */
    private IBiometricSampler<InputType, SubjectType> mBiometricSampler;
    private ISamplingReadyListener<InputType> mSamplingReadyListener;
    /**
     * Processor currently in use; prepareNextPair replaces it, and it stays null once the queue is
     * empty.
     */
    private ModularBiometricProcessor<InputType, SubjectType> mProcessor;
    /**
     * Queue of processors waiting to run; prepareNextPair removes them from the front, so each
     * added processor runs once per addProcessors call.
     */
    private List<ModularBiometricProcessor<InputType, SubjectType>> allComponents = new ArrayList();
    
    private IBiometricsEngineListener<InputType> mEngineListener = null;

    /**
     * Lock shared by pause, resume, the sampling-ready callback and
     * RequestNextSampleCallback.call, which waits on it while the engine is PAUSED.
     */
    private final Object mPauseMonitor = new Object();

    /**
     * Written only through updateState; volatile so that the sampler, worker and main threads see
     * the current value.
     */
    private volatile BiometricsEngineState mCurrentState = BiometricsEngineState.INITIATED;
    private volatile BiometricsEngineState mPreviousState;
    /**
     * -1 means no error; updateState resets it, so onError and onTimeout set it only after
     * changing state.
     */
    private volatile int mErrorCode = -1;
    private String mErrorMessage = null;

    private IBiometricSamplerFactory<InputType, SubjectType> mCameraSamplerFactory = null;
    /**
     * True while a basic-sample detection runs on the worker; basic samples that arrive in that
     * window are dropped and a new one is requested.
     */
    private volatile boolean processing = false;
    /**
     * Created once the listener allows sampling to begin; digestBasicSample and
     * digestDetailedSample reuse it to ask the same trigger for the next basic sample.
     */
    private ICallback mRequestNextBasicSample;


    /**
     * Results keyed by their UID; results that share a UID are merged by cacheResult.
     */
    private Map<String, BiometricsResult<InputType>> mResultsMap = new HashMap<>();
    /**
     * Sum of the timeouts of all added processors, used as one budget for the whole run rather
     * than per processor.
     */
    private long grandTimeout;
    /**
     * Started lazily by the first basic sample that reaches digestBasicSample, and restarted after
     * each pause.
     */
    private SimpleChronometer mTimeoutMonitor;
    /**
     * Time that ran before each pause, added to the chronometer reading so paused time does not
     * count against grandTimeout.
     */
    private volatile long mElapsedBeforePause;

    /**
     * Bound to the main looper, with this engine as its callback, so listener notifications and
     * posted UI tasks run on the main thread.
     */
    private final Handler mUiHandler = new Handler(Looper.getMainLooper(), this);

    /**
     * Used for every sampler-ready event that does not arrive while PAUSED; it lets the engine
     * listener decide when the sampling loop starts.
     */
    class BasicSamplingReadyListener implements ISamplingReadyListener<InputType> {
        @Override
        public void onSamplingReady(final ISampleRequest<InputType> kickoffTrigger) {

            mEngineListener.onSamplingReady(new ICallback() {
                @Override
                public void call() {
                    // The callback is stored before it is run, because later stages reach the same
                    // trigger only through mRequestNextBasicSample.
                    mRequestNextBasicSample = new RequestNextSampleCallback(kickoffTrigger);
                    mRequestNextBasicSample.call();
                }
            });
        }
    }

    /**
     * One turn of the basic sampling loop: it waits out a pause, moves READY to STARTED, then asks
     * the trigger for one sample.
     */
    class RequestNextSampleCallback implements ICallback {

        private final ISampleRequest<InputType> kickoffTrigger;
        private final ISampleAvailableListener<InputType> sampleAvailableListener = new ISampleAvailableListener<InputType>() {
            @Override
            public void onSampleAvailable(InputType sample) {
                // A sample arriving during detection is not queued; for example, while one frame
                // is being analysed the next is discarded and another is requested at once.
                if (processing) {
                    //drop
                    mRequestNextBasicSample.call();
                } else {
                    executeOnBackgroundThread(digestBasicSample(sample));
                }
            }
        };

        private RequestNextSampleCallback(ISampleRequest<InputType> kickoffTrigger) {
            this.kickoffTrigger = kickoffTrigger;
        }

        @Override
        public void call() {
            // While PAUSED, the time used so far is banked and the thread blocks until resume or
            // the sampler-ready callback calls notifyAll.
            synchronized (mPauseMonitor) {
                if (isInState(BiometricsEngineState.PAUSED)) {
                    try {
                        if (mTimeoutMonitor != null) {
                            mElapsedBeforePause += mTimeoutMonitor.getElapsedMillis();
                        }
                        mPauseMonitor.wait();
                        mTimeoutMonitor.restart();
                    } catch (InterruptedException e) {
                        Log.d(LOG_TAG, "Unexpected resumption of biometric process", e);
                    }
                }
            }
            // READY falls through to STARTED, so the first call starts the run; every other state,
            // such as STOPPED, ERROR or CANCELLED, ends the loop without requesting a sample.
            switch (getState()) {
                case READY:
                    updateState(BiometricsEngineState.STARTED);
                case STARTED:
                    break;
                default:
                    Log.w(LOG_TAG, "Camera samples keep coming, but we know how to ignore them, haha!");
                    return;
            }
            requestNextSample();
        }

        private void requestNextSample() {
            kickoffTrigger.requestSample(sampleAvailableListener);
        }
    }

    /**
     * Appends processors to the run queue and adds each timeout to grandTimeout; a null or empty
     * array, or any null element, throws IllegalArgumentException.
     */
    @SafeVarargs
    @Override
    public final DecentralizedBiometricsEngineImpl<InputType, SubjectType> addProcessors(ModularBiometricProcessor<InputType, SubjectType> ... processors) {
        if (processors == null || processors.length == 0) {
            throw new IllegalArgumentException("Processors are void");
        }
        for (ModularBiometricProcessor<InputType, SubjectType> p: processors) {
            if (p==null) {
                throw new IllegalArgumentException("Null processor.");
            }

            allComponents.add(p);
            // For example, processors with timeouts of 5000 and 3000 give a grandTimeout of 8000
            // for the whole run.
            grandTimeout += p.getTimeout();
            Log.d(LOG_TAG, "Grand timeout: " + grandTimeout);
        }
        return this;
    }

    /**
     * Returns a new map holding the same result objects, so later changes to the engine's map do
     * not alter the returned one.
     */
    public Map<String, BiometricsResult<InputType>> exportResults() {
        HashMap<String, BiometricsResult<InputType>> results = new HashMap();
        for (Map.Entry<String, BiometricsResult<InputType>> pair: mResultsMap.entrySet()) {
            results.put(pair.getKey(), pair.getValue());
        }
        return results;
    }

    /**
     * Single-worker executor with an unbounded queue; start uses it to run initialize, and init
     * then shuts it down and replaces it with a fresh single-thread pool.
     */
    private ExecutorService mExecutorService = new ThreadPoolExecutor(
            1, 1, 1, TimeUnit.MINUTES, new LinkedBlockingQueue<Runnable>()) {
        @Override
        protected void afterExecute(Runnable r, Throwable t) {
            super.afterExecute(r, t);
            if (t != null) {
                t.printStackTrace();
                throw new Error("Execution exception "+t);
            }
        }
    };

    /**
     * Validates the listener, the factory and the sampler it produces, throwing
     * BiometricsException if any is null, then moves to READY and hands initialization to the
     * worker.
     */
    @Override
    public void start(IBiometricSamplerFactory<InputType, SubjectType> samplerFactory, IBiometricsEngineListener<InputType> engineListener) throws BiometricsException {
        if (engineListener==null) throw new BiometricsException("A listener must be provided.");
        if (samplerFactory == null) throw new BiometricsException("The factory must not be null");

        // The sampler is created before any state is stored, so a null sampler leaves the engine's
        // listener and factory fields unchanged.
        mBiometricSampler = samplerFactory.createBiometricSampler();
        if (mBiometricSampler==null) throw new BiometricsException("The provided factory produced a null sampler");

        mCameraSamplerFactory = samplerFactory;
        mEngineListener = engineListener;
        updateState(BiometricsEngineState.READY);
        mErrorCode = -1;
        mErrorMessage = null;

        // Returns at once; processor setup and sampler attachment happen later on the worker and
        // the main thread.
        executeOnBackgroundThread(initialize());
    }

    /**
     * Pausing twice throws; outside STARTED the call does nothing, and the sampling loop only
     * blocks the next time it checks for PAUSED.
     */
    @Override
    public void pause() {
        if (isInState(BiometricsEngineState.PAUSED)) {
            throw new IllegalStateException("The process is already paused.");
        }
        if (isInState(BiometricsEngineState.STARTED)) {
            if (mProcessor != null) {
                mProcessor.pause();
            }
            synchronized (mPauseMonitor) {
                updateState(BiometricsEngineState.PAUSED);
            }
        }
    }

    /**
     * Only acts when PAUSED: the state goes back to STARTED before notifyAll, so the woken loop
     * sees STARTED and requests its next sample.
     */
    @Override
    public void resume() throws BiometricsException {
        if (isInState(BiometricsEngineState.PAUSED)) {
            updateState(BiometricsEngineState.STARTED);
            if (mProcessor != null) {
                mProcessor.resume();
            }
            synchronized (mPauseMonitor) {
                mPauseMonitor.notifyAll();
            }
        }
    }

    /**
     * Posted to the main thread by init; it registers this engine as the sampler's error listener
     * and then posts the start of basic sampling.
     */
    private Runnable attachSampler() {
        return new Runnable() {
            @Override
            public void run() {
                mBiometricSampler.init(DecentralizedBiometricsEngineImpl.this);
                executeOnUIThread(startBasicSampling());
            }
        };
    }

    /**
     * Worker task that runs init and turns a BiometricsException into the onError path instead of
     * letting it reach the executor.
     */
    private Runnable initialize() {
        return new Runnable() {
            @Override
            public void run() {
                try {
                    init();
                } catch (BiometricsException e) {
                    e.printStackTrace();
                    onError(e.getErrorCode(), e.getMessage());
                }
            }
        };
    }

    /**
     * Cancels in any state: it moves to CANCELLED, tears down and posts the cancellation message.
     */
    @Override
    public void stop() throws BiometricsException {
        onCancelled();
    }

    @Override
    public BiometricsEngineState getState() {
        return mCurrentState;
    }

    /**
     * Sampler errors reach the common error path with a generated message; for example, code 3
     * becomes "Sampler failed with code 3".
     */
    @Override
    public void onError(int e) {
        onError(e, "Sampler failed with code "+e);
    }

    /**
     * Runs on the worker; the order matters because the executor is shut down first, the first
     * processor is loaded, and only then is a new executor made for later sample work.
     */
    private void init() throws BiometricsException {

        // Shuts down the executor this task is running on; the current task still finishes, but
        // later submissions go to the new pool made below.
        safeShutdown();

        // An empty queue leaves mProcessor null, which the next check turns into
        // BiometricsException with code 1.
        prepareNextPair();

        if (mProcessor == null) {
            throw new BiometricsException("There are no processors available", 1);
        }

        mSamplingReadyListener = new BasicSamplingReadyListener();
        mExecutorService = Executors.newFixedThreadPool(1);
        executeOnUIThread(attachSampler());
    }

    @Override
    public long getTimeout() {
        return grandTimeout;
    }

    /**
     * True if the current state equals any argument; a null or empty argument list gives false.
     */
    @Override
    public boolean isInState(BiometricsEngineState ... anyStates) {
        if (anyStates != null) {
            for (BiometricsEngineState checkAgainstState : anyStates) {
                if (mCurrentState == checkAgainstState) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public int getErrorCode() {
        return mErrorCode;
    }

    @Override
    public String getErrorMessage() {
        return mErrorMessage;
    }

    @Override
    public void setEngineListener(IBiometricsEngineListener<InputType> engineListener) {
        mEngineListener = engineListener;
    }

    /**
     * Teardown in two parts: the sampler is released on the main thread, while the processor is
     * released and the executor shut down via the worker.
     */
    public void uninit() {
        executeOnUIThread(detachSampler());
        executeOnBackgroundThread(uninitDelegate());
    }

    /**
     * Releases the current processor, then loads, initializes and wires the next one from the
     * queue; returns false once the queue is empty, which digestDetailedSample treats as
     * completion.
     */
    private boolean prepareNextPair() throws BiometricsException {
        Log.d(LOG_TAG, "prepareNextPair ");
        boolean nextPrepared = false;

        if (mProcessor != null) {
            mProcessor.uninit();
            mProcessor = null;
        }

        if (allComponents.size() > 0) {
            // Removing from the front keeps the processors in the order they were added.
            ModularBiometricProcessor<InputType, SubjectType> co = allComponents.remove(0);
            co.init();
            // The sampler is registered as a message listener of each processor when it is loaded.
            co.addSampleListener((ISamplingMessageListener) mBiometricSampler);
            mProcessor = co;
        }

        if (mProcessor != null) {
            nextPrepared = true;
        }

        return nextPrepared;
    }

    /**
     * Runs behind any worker tasks already queued, then hands the executor shutdown to a separate
     * thread.
     */
    private Runnable uninitDelegate() {
        return new Runnable() {
            @Override
            public void run() {
                if (mProcessor != null) {
                    mProcessor.uninit();
                }
                asyncShutdown();
            }
        };
    }

    /**
     * safeShutdown is called on a new thread instead of on the executor's own worker thread.
     */
    private void asyncShutdown() {
        new Thread() {
            @Override
            public void run() {
                safeShutdown();
            }
        }.start();
    }

    /**
     * After shutdown the field is null, so executeOnBackgroundThread drops later tasks with a
     * warning.
     */
    private void safeShutdown() {
        if (mExecutorService != null) {
            // stop accepting new tasks; already submitted ones still run to completion
            mExecutorService.shutdown();
            mExecutorService = null;
        }
    }

    /**
     * Wraps each task so that a throw is only printed; with no executor the task is skipped, which
     * happens after teardown or while init swaps executors.
     */
    protected void executeOnBackgroundThread(final Runnable executionUnit) {
        if (mExecutorService != null) {
            mExecutorService.submit(new Runnable() {
                @Override
                public void run() {
                    try {
                        executionUnit.run();
                    } catch (Throwable t) {
                        t.printStackTrace();
                    }
                }
            });
        } else {
            Log.w(LOG_TAG, "Attempting to submit " + executionUnit + " but executorService is null");
        }
    }

    /**
     * Posts to the main looper, wrapping the task so a throw is only printed and does not reach
     * the Handler.
     */
    protected void executeOnUIThread(final Runnable executionUnit) {
        mUiHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    executionUnit.run();
                } catch (Throwable t) {
                    t.printStackTrace();
                }
            }
        });

    }

    /**
     * Starts the sampler's basic mode; a ready event that comes while PAUSED ends the pause
     * instead of starting a new loop.
     */
    private Runnable startBasicSampling() {
        return new Runnable() {
            @Override
            public void run() {
                mBiometricSampler.startSampling(new ISamplingReadyListener<InputType>() {
                    @Override
                    public void onSamplingReady(ISampleRequest<InputType> kickoffTrigger) {
                        // The state is set to STARTED before notifyAll, so a loop waiting in
                        // RequestNextSampleCallback.call goes on to request a sample.
                        if (isInState(BiometricsEngineState.PAUSED)) {
                            synchronized (mPauseMonitor) {
                                updateState(BiometricsEngineState.STARTED);
                                mPauseMonitor.notifyAll();
                            }
                        } else {
                            mSamplingReadyListener.onSamplingReady(kickoffTrigger);
                        }
                    }
                });
            }
        };
    }

    //release resources only
    private Runnable detachSampler() {
        return new Runnable() {
            @Override
            public void run() {
                mBiometricSampler.uninit();
            }
        };
    }

    /**
     * detection and detailed sampling initiation job.
     * Meant to run on the background executor.
     * @param sample - sample from previously completed basic sampling session.
     */
    private Runnable digestBasicSample(final InputType sample) {
        // The chronometer is created on the calling thread when the task is built, so the timeout
        // budget starts with the first basic sample, not at start.
        if (mTimeoutMonitor == null) {
            Log.d(LOG_TAG, "Initialize mTimeoutMonitor");
            mTimeoutMonitor = new SimpleChronometer();
            mTimeoutMonitor.start();
        }
        return new Runnable() {
            @Override
            public void run() {
            // The processing flag is set again on the worker, which closes the window between the
            // sampler-side check and the task actually running.
            if (!processing) {
                processing = true;
                if (mProcessor != null) {
                    try {
                        //timeout check must be done first
                        if (mElapsedBeforePause + mTimeoutMonitor.getElapsedMillis() > grandTimeout) {
                            Log.w(LOG_TAG, "Time-out.");
                            onTimeout();
                        } else {
                            // A null subject means nothing was detected in this frame, so the loop
                            // simply asks for another basic sample.
                            SubjectType subject = mProcessor.detectSubject(sample);
                            if (subject != null) {
                                executeOnUIThread(startDetailedSampling(subject));
                            } else {
                                mRequestNextBasicSample.call();
                            }
                        }
                    } catch (BiometricsException e) {
                        e.printStackTrace();
                        onError(e.getErrorCode(), e.toString());
                    } finally {
                        processing = false;
                    }
                }
                processing = false;
            } else {
                Log.w(LOG_TAG, "################# Concurrent processing job cancelled!");
            }
            }
        };

    }

    /**
     * Runs on the main thread; it switches the sampler to detailed mode and asks for a sample of
     * the detected subject, and each detailed sample goes to the worker.
     */
    private Runnable startDetailedSampling(final SubjectType subject) {
        return new Runnable() {
            @Override
            public void run() {
                mBiometricSampler.startDetailedSampling(new IDetailedSamplingReadyListener<InputType, SubjectType>() {
                    @Override
                    public void onSamplingReady(IDetailedSampleRequest<InputType, SubjectType> kickoffTrigger) {
                        kickoffTrigger.requestSample(subject, new IDetailedSampleAvailableListener<InputType>() {
                            @Override
                            public void onSampleAvailable(InputType sample) {

                                Log.d(LOG_TAG, "onDetailedSampleAvailable " + sample) ;

                                executeOnBackgroundThread(digestDetailedSample(sample));
                            }
                        });
                    }
                });
            }
        };
    }

    /**
     * Worker task that feeds a detailed sample to the current processor and decides whether to
     * keep sampling, move on to the next processor or stop the run.
     */
    private Runnable digestDetailedSample(final InputType sample) {
        return new Runnable() {
            @Override
            public void run() {
                try {
                    // A false return means the processor needs more input, so control goes back to
                    // basic sampling rather than asking for another detailed sample.
                    if (mProcessor.processSample(sample)) {
                        BiometricsResult<InputType> result = mProcessor.getResults();
                        BiometricOutcome outcome = mProcessor.handleResult(result);
                        // Only a successful outcome is cached; a non-error failure ends the run
                        // through onFailure with the outcome's own code, and an error ends it
                        // through onError with code 9.
                        if (outcome.getSuccess()) {
                            cacheResult(mProcessor.getResults());
                            Log.d(LOG_TAG, "Well handled");
                        } else {
                            if (!outcome.getIsError()) {
                                Log.d(LOG_TAG, "Failure: " + outcome.getStrDescription());
                                onFailure(outcome.getCode(), outcome.getStrDescription());
                                return;
                            } else {
                                Log.d(LOG_TAG, "Error:" + outcome.getStrDescription());
                                onError(9, (outcome.getStrDescription()));
                                return;
                            }
                        }
                        // After a success the next processor is loaded; if none is left the run
                        // completes, otherwise the basic sampling loop resumes for the new
                        // processor.
                        if (!prepareNextPair()) {
                            onComplete();
                        } else {
                            mRequestNextBasicSample.call();
                        }
                    } else {
                        mRequestNextBasicSample.call();
                    }
                } catch (BiometricsException e) {
                    onError(e.getErrorCode(), "Error digesting sample: " + e.toString());
                } catch (Throwable t) {
                    onError(0, "Unchecked exception " + t.toString());
                }
            }
        };
    }

    /**
     * A result whose UID is already present is merged into the stored one rather than replacing
     * it.
     */
    private void  cacheResult(BiometricsResult<InputType> result) {
        if (mResultsMap.containsKey(result.getUID())) {
            mResultsMap.get(result.getUID()).merge(result);
        } else {
            mResultsMap.put(result.getUID(), result);
        }
    }


    /**
     * Completion sets STOPPED before teardown, so sample callbacks that still arrive find a
     * non-running state and stop the loop.
     */
    private void onComplete() {
        updateState(BiometricsEngineState.STOPPED);
        uninit();
        mUiHandler.obtainMessage(DISPATCH_ON_COMPLETE).sendToTarget();
    }
    /**
     * The code and description travel in the message Bundle; the error fields stay at the values
     * updateState reset them to.
     */
    private void onFailure(int code, String strDescription) {
        updateState(BiometricsEngineState.STOPPED);
        uninit();
        Message m = mUiHandler.obtainMessage(DISPATCH_ON_FAILURE);
        Bundle b = new Bundle();
        b.putString(EXTRA_KEY_MESSAGE, strDescription);
        b.putInt(EXTRA_KEY_CODE, code);
        m.setData(b);
        m.sendToTarget();
        Log.d(LOG_TAG, "failure: "+m);
    }
    /**
     * Reports timeout with code -10000, set after updateState so the reset does not erase it.
     */
    private void onTimeout() {
        updateState(BiometricsEngineState.ERROR);
        mErrorCode = -10000;
        mErrorMessage = "Process timed out.";
        uninit();
        mUiHandler.obtainMessage(DISPATCH_ON_TIMEOUT).sendToTarget();
    }

    private void onCancelled() {
        updateState(BiometricsEngineState.CANCELLED);
        uninit();
        mUiHandler.obtainMessage(DISPATCH_ON_CANCELLED).sendToTarget();
    }

    /**
     * Rejects null and INITIATED, records the previous state and clears the error fields on every
     * transition.
     */
    private void updateState(BiometricsEngineState newState) {
        synchronized (this) {
            if (newState == null || newState == BiometricsEngineState.INITIATED) {
                throw new IllegalStateException("Illegal transition from "+mCurrentState+" to "+newState+" state");
            }
            mPreviousState = mCurrentState;
            mCurrentState = newState;

            //reset error
            mErrorCode = -1;
            mErrorMessage = null;

            Log.d(LOG_TAG, "State transitioned from "+mPreviousState+" to "+mCurrentState);
        }
    }

    /**
     * Changes state first, because updateState would wipe the code and message if they were set
     * before it.
     */
    private void onError(int code, String strDescription) {
        updateState(BiometricsEngineState.ERROR);
        mErrorCode = code;
        mErrorMessage = strDescription;
        uninit();
        Message m = mUiHandler.obtainMessage(DISPATCH_ON_ERROR);
        Bundle b = new Bundle();
        b.putString(EXTRA_KEY_MESSAGE, strDescription);
        b.putInt(EXTRA_KEY_CODE, code);
        m.setData(b);
        m.sendToTarget();
        Log.w(LOG_TAG, "Error: " + strDescription);
    }


    /**
     * Runs on the main thread and forwards each end-of-run message to the current listener, if
     * any; an exception thrown by the listener is logged and does not escape.
     */
    @Override
    public boolean handleMessage(Message msg) {

        try {
            switch (msg.what) {
                case DISPATCH_ON_COMPLETE:
                    if (mEngineListener != null) {
                        mEngineListener.onComplete(exportResults());
                    }
                    break;
                case DISPATCH_ON_FAILURE:
                    if (mEngineListener != null) {
                        // When a Bundle entry is missing, failure defaults to code 245 and error
                        // to code 0, both with the message "Unknown".
                        mEngineListener.onFailure(msg.getData().getInt(EXTRA_KEY_CODE, 245), msg.getData().getString(EXTRA_KEY_MESSAGE, "Unknown"));
                    }
                    break;
                case DISPATCH_ON_CANCELLED:
                    if (mEngineListener != null) {
                        mEngineListener.onCancelled();
                    }
                    break;
                case DISPATCH_ON_TIMEOUT:
                    if (mEngineListener != null) {
                        mEngineListener.onTimeout();
                    }
                    break;
                case DISPATCH_ON_ERROR:
                    if (mEngineListener != null) {
                        mEngineListener.onError(msg.getData().getInt(EXTRA_KEY_CODE, 0), msg.getData().getString(EXTRA_KEY_MESSAGE, "Unknown"));
                    }
                    break;
            }
        } catch (Throwable t) {
            Log.e(LOG_TAG, "Unchecked exception on listener category " + msg.what, t);
        }
        // Returning false still lets the Handler's own handleMessage see the message after this
        // callback.
        return false;
    }

}
