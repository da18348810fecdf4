/*
 * A factory interface that yields a new ReportBuilder for result type R.
 */
package o;

public interface ReportBuilderProvider<R> {

    ReportBuilder<R> createBuilder();

}
