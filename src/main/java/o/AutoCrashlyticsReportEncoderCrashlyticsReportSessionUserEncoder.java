/*
 * Declares five boolean queries, each taking no arguments, for implementers to answer.
 */
package o;

public interface AutoCrashlyticsReportEncoderCrashlyticsReportSessionUserEncoder {
    boolean cancel();

    boolean dispatchDisplayHint();

    boolean getDrawableState();

    boolean getObbDir();

    boolean setSplashScreenMessageColor();
}
