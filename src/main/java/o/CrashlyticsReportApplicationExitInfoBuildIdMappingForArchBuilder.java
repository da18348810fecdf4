/*
 * Single-method callback that receives a GlobalLibraryVersionRegistrar and returns nothing.
 */
package o;

public interface CrashlyticsReportApplicationExitInfoBuildIdMappingForArchBuilder {
    void getObbDir(GlobalLibraryVersionRegistrar globalLibraryVersionRegistrar);
}
