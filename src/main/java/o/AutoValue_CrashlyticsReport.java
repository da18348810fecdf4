package o;

public enum AutoValue_CrashlyticsReport {
    DEFAULT,
    LAZY,
    ATOMIC,
    UNDISPATCHED;

    /**
     * LAZY returns without running the block. The default branch is reached only by a constant
     * that has no case above.
     */
    public final <R, T> void dispatch(getGravity<? super R, ? super access202<? super T>, ? extends Object> block, R r, access202<? super T> completion) {
        switch (this) {
            case DEFAULT:
                SessionReportingCoordinatorExternalSyntheticLambda1.getObbDir(block, r, completion, null);
                return;
            case ATOMIC:
                hasReportsToSend.setSplashScreenMessageColor(block, r, completion);
                return;
            case UNDISPATCHED:
                FirebaseSessionssessionInitiateListener1.setSplashScreenMessageColor(block, r, completion);
                return;
            case LAZY:
                return;
            default:
                throw new onTakePictureStart();
        }
    }
}
