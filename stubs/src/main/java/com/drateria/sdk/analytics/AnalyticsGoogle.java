package com.drateria.sdk.analytics;

import android.content.Context;
import android.util.Log;

/**
 * STAND-IN for the SDK's Google Analytics destination (an outside analytics service that this
 * project does not rebuild): events are written to the log only, and nothing is sent.
 */
public class AnalyticsGoogle implements IAnalytics {

    private static final String TAG = "AnalyticsGoogle";
    private String label;

    public AnalyticsGoogle(Context context) {
    }

    @Override
    public void send(Analytics.Verbosity verbosity, String eventName, String label, String value) {
        Log.d(TAG, verbosity + " " + eventName + " " + label + "=" + value);
    }

    @Override
    public void sendAnalyticsData(Analytics.Verbosity verbosity, byte[] data, String extension, String label) {
        Log.d(TAG, verbosity + " " + label + "." + extension + " (" + data.length + " bytes)");
    }

    @Override
    public void provideServerCredentials(String userName, String password) {
    }

    @Override
    public void logAnalyticsFileData(Analytics.Verbosity verbosity, String fileData, String folderName) {
        Log.d(TAG, verbosity + " " + folderName + ": " + fileData);
    }

    @Override
    public void sendFilesInDirectoryThenDelete() {
    }

    @Override
    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    public void split() {
        Log.d(TAG, "split " + label);
    }
}
