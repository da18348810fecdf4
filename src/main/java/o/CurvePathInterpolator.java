/*
 * Routes interpolation to one of two configurable curve objects: current points at whichever was
 * set up last, and getInterpolation and setSplashScreenMessageColor() both read from it. addCurve
 * reconfigures the eagerly created pathBuilder, while prepareCurve fills a pathCache that is built
 * on first use and then reused, so calling one after the other switches the active curve.
 */
package o;

public final class CurvePathInterpolator extends readGenerateAuthTokenResponse {
    private initForTests pathBuilder = new initForTests();
    private setCorePoolSize pathCache;
    /**
     * Until addCurve or prepareCurve runs, calls go to pathBuilder in whatever state it was
     * constructed with.
     */
    public setupFakeLogger current = pathBuilder;

    public final void addCurve(float f, float f2, float f3, float f4, float f5, float f6) {
        initForTests builder = this.pathBuilder;
        this.current = builder;
        boolean z = false;
        builder.getDrawableState = false;
        builder.setSplashScreenMessageColor = f;
        // The flag records direction, and the distance passed below is always f2 minus f taken as
        // non-negative: for f=10, f2=4 the flag is true and the call gets -f3 and 6.
        if (f > f2) {
            z = true;
        }
        builder.getObbDir = z;
        if (builder.getObbDir) {
            builder.getDrawableState(-f3, f - f2, f5, f6, f4);
        } else {
            builder.getDrawableState(f3, f2 - f, f5, f6, f4);
        }
    }

    public final void prepareCurve(float f, float f2, float f3, float f4, float f5, float f6, float f7, int i) {
        if (this.pathCache == null) {
            this.pathCache = new setCorePoolSize();
        }
        setCorePoolSize cache = this.pathCache;
        this.current = cache;
        cache.setIpadBundleId = f2;
        cache.setSplashScreenMessageColor = f6;
        cache.cancel = false;
        cache.CrashlyticsBackgroundWorker3 = f;
        cache.getDrawableState = f3;
        cache.setIconSize = f5;
        cache.checkTaskCompleted = f4;
        cache.indexOfChild = f7;
        cache.dispatchDisplayHint = i;
        // Resets getObbDir to 0 and cancel to false on every call, so the reused cache starts
        // fresh each time.
        cache.getObbDir = 0.0f;
    }

    @Override
    public final float getInterpolation(float f) {
        return this.current.getDrawableState(f);
    }

    @Override
    public final float setSplashScreenMessageColor() {
        return this.current.getDrawableState();
    }
}
