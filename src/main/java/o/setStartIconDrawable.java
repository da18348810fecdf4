package o;

/**
 * The settings that a Play services client is built with: account, scopes and the like, handed
 * from the API client to each API's client builder.
 */
public final class setStartIconDrawable {
}
