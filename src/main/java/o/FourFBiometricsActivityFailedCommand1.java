package o;

/**
 * An entry of the command list that AutoCrashlyticsReportEncoderCrashlyticsReportSessionOperatingSystemEncoder
 * keeps and walks from the last entry to the first; its callers read none of its members.
 */
final class FourFBiometricsActivityFailedCommand1 {
}
