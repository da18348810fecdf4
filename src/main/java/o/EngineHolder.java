/*
 * Holds one eagerly created instance whose delegate is built by passing a HeartBeatInfoHeartBeat
 * through setFilters.setSplashScreenMessageColor and then setFilters.dispatchDisplayHint. Each
 * static getter asks the delegate for its object through cancel(), casts that object to
 * VeridiumSDK1 and reads one value from it.
 */
package o;

public final class EngineHolder implements UIHelper {
    private static final EngineHolder INSTANCE = new EngineHolder();
    private final UIHelper delegate;

    public EngineHolder(){
        UIHelper helper = setFilters.setSplashScreenMessageColor(new HeartBeatInfoHeartBeat());
        this.delegate = setFilters.dispatchDisplayHint(helper);
    }

    public static long getLongValue() {
        return INSTANCE.getEngine().setSplashScreenMessageColor();
    }

    public static double getDoubleValue(){
        return INSTANCE.getEngine().dispatchDisplayHint();
    }

    public static String getStringValue(){
        return INSTANCE.getEngine().getDrawableState();
    }

    public static boolean getFlagValue() {
        return INSTANCE.getEngine().getObbDir();
    }

    public static long getCountValue(){
        return INSTANCE.getEngine().cancel();
    }

    @Override
    public final Object cancel(){
        return this.getEngine();
    }

    public final VeridiumSDK1 getEngine() {
        // Throws ClassCastException if the delegate yields anything other than a VeridiumSDK1.
        return (VeridiumSDK1)this.delegate.cancel();
    }
}
