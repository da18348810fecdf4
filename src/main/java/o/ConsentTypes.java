package o;

public final class ConsentTypes {
    /**
     * Each feature name is paired with a version number. ALL must list every constant here.
     */
    public static final FeatureVersion SMS_CODE_AUTOFILL = new FeatureVersion("sms_code_autofill", 2L);
    public static final FeatureVersion SMS_CODE_BROWSER = new FeatureVersion("sms_code_browser", 2L);
    public static final FeatureVersion SMS_RETRIEVE = new FeatureVersion("sms_retrieve", 1L);
    public static final FeatureVersion USER_CONSENT = new FeatureVersion("user_consent", 3L);
    public static final FeatureVersion[] ALL = {SMS_CODE_AUTOFILL, SMS_CODE_BROWSER, SMS_RETRIEVE, USER_CONSENT};
}
