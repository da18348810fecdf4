/*
 * Turns an activity result code into one callback on an IBiometricResultsHandler, posted through a
 * shared Handler so it runs on the main thread. RESULT_OK passes the data map held by DataHolder.
 * RESULT_CANCELED and code 4 call the matching no-argument callbacks. Integer.MIN_VALUE passes an
 * error message read from the intent extras. Exceptions thrown by a callback are caught and logged
 * rather than reaching the main looper, and any other result code dispatches nothing.
 */
package com.drateria.sdk.model.biometrics.results;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.drateria.sdk.model.biometrics.results.handling.IBiometricResultsHandler;
import com.drateria.sdk.model.data.DataHolder;

import java.util.HashMap;

public class BiometricResultsParser {
    
    private static final String LOG_TAG = BiometricResultsParser.class.getSimpleName();
    
    private BiometricResultsParser() {
        // no-op
    }

    /**
     * Bound to the main looper, so parse can be called from any thread while callbacks still run
     * on the UI thread.
     */
    private static Handler mHandler = new Handler(Looper.getMainLooper());

    public static final void parse(int resultCode, final Intent resultingIntent, final IBiometricResultsHandler handler) {

        switch (resultCode) {
        case Activity.RESULT_OK:
            // Read on the caller's thread, so the map reference is taken at parse time rather than
            // when the posted task runs.
            final HashMap result = DataHolder.getInstance().getDataList();

            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        handler.handleSuccess(result);
                    } catch (Throwable t) {
                        t.printStackTrace();
                        Log.e(LOG_TAG, "Trouble dispatching handleSuccess", t);
                    }
                }
            });
            break;
        case Activity.RESULT_CANCELED:
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        handler.handleCancellation();
                    } catch (Throwable t) {
                        Log.e(LOG_TAG, "Trouble dispatching handleCancellation", t);
                    }
                }
            });
            break;
        // result code reported on failure
            case 4:
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            handler.handleFailure();
                        } catch (Throwable t) {
                            Log.e(LOG_TAG, "Trouble dispatching handleFailure", t);
                        }
                    }
                });
            break;

        case Integer.MIN_VALUE:
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        // If the intent carries no extras, getExtras() returns null. The resulting
                        // NullPointerException lands in the catch below, and handleError is not
                        // called. A missing message key yields "Unknown".
                        Bundle data = resultingIntent.getExtras();
                        String errorMessage = data.getString("com.drateria.sdk.ERRORMSG", "Unknown");
                        handler.handleError(errorMessage);
                    } catch (Throwable t) {
                        Log.e(LOG_TAG, "Trouble dispatching handleError", t);
                    }
                }
            });
            break;
        }
    }
}
