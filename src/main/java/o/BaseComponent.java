package o;

/**
 * Common base of the measurement components (DefaultComponent, BaseOptions and the
 * components that AnalyticsCore hands out, such as its utils).
 */
public class BaseComponent {
    public BaseComponent() {
    }
}
