package o;

/**
 * A part of the measurement runtime that is ready once its own init has run; the runtime's
 * getters refuse a part that is missing or not ready yet.
 */
interface Feature {
    boolean isInitialized();
}
