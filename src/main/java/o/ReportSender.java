package o;

/**
 * What SingletonHolder hands out; its callers call no member on it.
 */
public interface ReportSender {
}
