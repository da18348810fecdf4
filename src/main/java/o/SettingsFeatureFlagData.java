/*
 * Singleton provider whose provide call returns the result of
 * DataTransportCrashlyticsReportSenderExternalSyntheticLambda0.create(); the local read of
 * ComponentHolder.instance has no effect on that result.
 */
package o;

public final class SettingsFeatureFlagData implements InstanceProvider {
    public static final SettingsFeatureFlagData INSTANCE = new SettingsFeatureFlagData();

    @Override
    public final Object provide() {
        Component adapter = ComponentHolder.instance;
        return DataTransportCrashlyticsReportSenderExternalSyntheticLambda0.create();
    }

    private SettingsFeatureFlagData() {
    }
}
