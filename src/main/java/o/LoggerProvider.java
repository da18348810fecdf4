package o;

/**
 * Hands AudienceCondition the log channel it reports an invalid filter expression to.
 */
interface LoggerProvider {
    termsandConditionPopup getLogger();
}
