package o;

/**
 * A builder whose result type is R, as handed out by ReportBuilderProvider.
 */
public interface ReportBuilder<R> {
}
