/*
 * Holds mutable option state for an animation: a repeat count, a repeat mode and several boolean
 * status flags.
 */
package o;

public class AnimationOptions {
    public int repeatCount = -1;
    public boolean started = false;
    AnimationOptions.RepeatMode repeatMode;
    boolean looping;
    boolean enabled;
    boolean reversed;
    boolean paused;
    boolean finished;
    private boolean cancelled;

    public enum RepeatMode {
        AUTO,
        CONTINUOUS,
        INFINITY,
        MACRO
    }

    /**
     * Starts enabled in AUTO mode with every other flag false; repeatCount and started keep their
     * initializers, -1 and false.
     */
    public AnimationOptions() {
        this.looping = false;
        this.reversed = false;
        this.paused = false;
        this.enabled = true;
        this.cancelled = false;
        this.finished = false;
        this.repeatMode = RepeatMode.AUTO;
    }
}
