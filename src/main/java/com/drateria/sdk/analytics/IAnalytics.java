/*
 * Declares the calls an analytics destination takes: events, binary data, file data, server
 * credentials, a label, a split, and sending then deleting the files in a directory.
 */
package com.drateria.sdk.analytics;

/**
 * One destination of the SDK's analytics.
 */
public interface IAnalytics {

    void send(Analytics.Verbosity verbosity, String eventName, String label, String value);

    void sendAnalyticsData(Analytics.Verbosity verbosity, byte[] data, String extension, String label);

    void provideServerCredentials(String userName, String password);

    void logAnalyticsFileData(Analytics.Verbosity verbosity, String fileData, String folderName);

    void sendFilesInDirectoryThenDelete();

    void setLabel(String label);

    void split();
}
