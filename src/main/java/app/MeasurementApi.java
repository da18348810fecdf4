/*
 * Declares an analytics measurement API. It reads ids, the timestamp and the current screen;
 * reads, sets and clears user and conditional user properties; logs events with Bundle parameters;
 * and sets consent.
 */
package app;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface MeasurementApi {
    int getMaxUserProperties(String name);

    long getTimestamp();

    String getAppInstanceId();

    String getGmpAppId();

    String getCurrentScreenName();

    String getCurrentScreenClass();

    List getConditionalUserProperties(String name, String filter);

    Map getUserProperties(String name, String filter, boolean includeAll);

    void clearConditionalUserProperty(String name);

    void setConditionalUserProperty(String name, String param, Bundle bundle);

    void setCurrentScreen(String name);

    void logEvent(String name, String param, Bundle bundle);

    void setConsent(Bundle bundle);
}
