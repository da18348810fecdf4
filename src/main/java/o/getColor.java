package o;

/** A coroutine block waiting in an event loop's queue; running it resumes the coroutine. */
public abstract class getColor<T> implements Runnable {
}
