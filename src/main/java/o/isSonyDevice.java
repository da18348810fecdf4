package o;

/**
 * A service type of the obfuscated part of the program: server calls named by their argument type.
 * An instance is reached only through the program's hidden class lookups.
 */
public interface isSonyDevice {
    getNotification CrashlyticsBackgroundWorker1(PlainRequest request);

    getNotification cancel(UnblockRequest request);

    getNotification cancel(PlainRequest request);

    getNotification dispatchDisplayHint(HelpContentRequest request);

    getNotification dispatchDisplayHint(MobileRequest request);

    getNotification getDrawableState(BundleListRequest request);

    getNotification getDrawableState(app.LoginRequest request);

    getNotification getDrawableState(DynamicQrRequest request);

    getNotification getObbDir(ChangeCardPinRequest request);

    getNotification getObbDir(CardCvvRequest request);

    getNotification getObbDir(PlainRequest request);

    getNotification getObbDir(app.LoginRequest request);

    getNotification getObbDir(CustomerRequest request);

    getNotification setIconSize(PlainRequest request);

    getNotification setMaxEms(PlainRequest request);

    getNotification setSplashScreenMessageColor(DateRangeRequest request);
}
