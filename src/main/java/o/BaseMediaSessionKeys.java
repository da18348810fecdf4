package o;

/**
 * Base of the media session helpers that identify the apps controlling a session.
 */
class BaseMediaSessionKeys {
}
