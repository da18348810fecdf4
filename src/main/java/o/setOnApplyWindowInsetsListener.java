package o;

/**
 * The event loop of a thread; enroll keeps one per thread.
 */
public abstract class setOnApplyWindowInsetsListener {
}
