package o;

public interface subscribeToTopic<S> extends debugdefault<S> {
    subscribeToTopic<S> setSplashScreenMessageColor();

    LoggerFakeLogger dispatchDisplayHint();
}
