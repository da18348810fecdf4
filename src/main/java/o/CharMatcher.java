package o;

/**
 * Base of the char matchers; RemoteSettingsupdateSettings22 names itself by its description.
 */
abstract class CharMatcher {
}
