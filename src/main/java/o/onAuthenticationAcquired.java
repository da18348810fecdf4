package o;

/**
 * Base of a stream that reads from one upstream source (AutoValue_StaticSessionData_OsData
 * keeps that source itself).
 */
public abstract class onAuthenticationAcquired<T> {
}
