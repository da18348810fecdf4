package com.google.android.gms.measurement.internal;

import o.FirebaseAnalyticsEvent;

/**
 * The measurement service that the analytics client loads by this name from the Play services
 * module (see AnalyticsManager.loadDynamiteService). Its tasks reach the measurement instance
 * through setSplashScreenMessageColor, which stays null until one is set.
 */
public class AppMeasurementDynamiteService {
    public FirebaseAnalyticsEvent setSplashScreenMessageColor;
}
