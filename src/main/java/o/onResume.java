package o;

/**
 * Hears the lifecycle of the screen that an image target lives in; no caller calls a member of it
 * yet.
 */
public interface onResume {
}
