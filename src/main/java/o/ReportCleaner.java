/*
 * Interface that only joins the component, lifecycle and callback report interfaces into one type.
 */
package o;

interface ReportCleaner extends ReportComponent, ReportLifecycle, ReportCallbacks {
}
