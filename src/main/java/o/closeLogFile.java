/*
 * Declares four int accessors and one boolean check for implementers.
 */
package o;

public interface closeLogFile {
    int CrashlyticsBackgroundWorker1();

    int CrashlyticsBackgroundWorker3();

    boolean checkTaskCompleted();

    int dispatchDisplayHint();

    int getDrawableState();
}
