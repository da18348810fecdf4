/*
 * Sends payloads through a fixed set of five collaborators. Each dispatch call wraps the given
 * getContextClassLoader in an AtProtobuf.getDrawableState builder, together with the stored
 * setHasFixedSize, string, onNightModeChanged converter and getBodyLocalizationArgs. It then
 * passes the result, with a finishInitSynchronously, to the stored executor-lambda's
 * dispatchDisplayHint.
 */
package o;

public final class InstallationResponseBuilder<Type> implements getDialogLivenessFailImage<Type> {

    public final setHasFixedSize getObbDir;
    private final String getDrawableState;
    private final getBodyLocalizationArgs cancel;
    private final onNightModeChanged<Type, byte[]> dispatchDisplayHint;
    private final PausableExecutorServiceImplExternalSyntheticLambda0 setSplashScreenMessageColor;

    InstallationResponseBuilder(setHasFixedSize sethasfixedsize, String str, getBodyLocalizationArgs getbodylocalizationargs, onNightModeChanged<Type, byte[]> onnightmodechanged, PausableExecutorServiceImplExternalSyntheticLambda0 pauseableexecutorserviceimplexternalsyntheticlambda0) {
        this.getObbDir = sethasfixedsize;
        this.getDrawableState = str;
        this.cancel = getbodylocalizationargs;
        this.dispatchDisplayHint = onnightmodechanged;
        this.setSplashScreenMessageColor = pauseableexecutorserviceimplexternalsyntheticlambda0;
    }

    @Override
    public final void dispatchDisplayHint(getContextClassLoader<Type> getcontextclassloader) {
        // The one-argument form uses a fresh getDataList as the finishInitSynchronously.
        dispatchDisplayHint(getcontextclassloader, new getDataList());
    }

    @Override
    public final void dispatchDisplayHint(getContextClassLoader<Type> getcontextclassloader, finishInitSynchronously finishinitsynchronously) {
        // Each call builds a new AtProtobuf object, so no state is shared between sends.
        this.setSplashScreenMessageColor.dispatchDisplayHint(new AtProtobuf.getDrawableState().getObbDir(this.getObbDir).getObbDir(getcontextclassloader).setSplashScreenMessageColor(this.getDrawableState).getDrawableState(this.dispatchDisplayHint).getObbDir(this.cancel).dispatchDisplayHint(), finishinitsynchronously);
    }
}
