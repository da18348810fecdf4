/*
 * Declares one feature flag, client_side_logging with value 1L, and exposes it through the FLAGS
 * array.
 */
package o;

public final class LoggingConstants
{
	private static final FeatureFlag CLIENT_SIDE_LOGGING;
	public static final FeatureFlag[] FLAGS;
	
	static
	{
		CLIENT_SIDE_LOGGING = new FeatureFlag( "client_side_logging", 1L );
		FLAGS = new FeatureFlag[] { LoggingConstants.CLIENT_SIDE_LOGGING };
	}
}
