package o;

/**
 * One of the three report roles that ReportCleaner combines; the cleaner calls no member of it.
 */
interface ReportCallbacks {
}
