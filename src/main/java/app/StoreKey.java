package app;

/** An entry of the session that MainApplication holds. */
public class StoreKey {
}
