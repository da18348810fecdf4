package o;

/**
 * A service type of the obfuscated part of the program: server calls named by their argument type.
 * An instance is reached only through the program's hidden class lookups.
 */
public interface isSonyDevice {
    getNotification CrashlyticsBackgroundWorker1(newThreadPool request);

    getNotification cancel(getSurface request);

    getNotification cancel(newThreadPool request);

    getNotification dispatchDisplayHint(NativeSessionFile request);

    getNotification dispatchDisplayHint(setEndIconVisible request);

    getNotification getDrawableState(AndroidDispatcherFactory request);

    getNotification getDrawableState(getDeferred request);

    getNotification getDrawableState(setOrganization request);

    getNotification getObbDir(CrashlyticsController request);

    getNotification getObbDir(distance_cm_to_diopters request);

    getNotification getObbDir(newThreadPool request);

    getNotification getObbDir(setEndIconVisible request);

    getNotification getObbDir(setScreenReaderFocusable request);

    getNotification setIconSize(newThreadPool request);

    getNotification setMaxEms(newThreadPool request);

    getNotification setSplashScreenMessageColor(isSamsungDevice request);
}
