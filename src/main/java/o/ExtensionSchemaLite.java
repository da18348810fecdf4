/*
 * Adapts CrashlyticsReportSessionApplicationOrganization objects to the
 * AutoValue_InstallationTokenResult base. The two FieldSet overrides cast their argument to that
 * type and read its zza field.
 */
package o;

final class ExtensionSchemaLite extends AutoValue_InstallationTokenResult {
    @Override
    final void cancel(Object obj) {
        FieldSet defaultRestore = ((CrashlyticsReportSessionApplicationOrganization) obj).zza;
        throw null;
    }

    @Override
    final FieldSet getDrawableState(Object obj) {
        FieldSet defaultRestore = ((CrashlyticsReportSessionApplicationOrganization) obj).zza;
        throw null;
    }

    @Override
    final boolean dispatchDisplayHint(setNadraResponse error) {
        // instanceof is false for null, so a null error gives false.
        return error instanceof CrashlyticsReportSessionApplicationOrganization;
    }
}
