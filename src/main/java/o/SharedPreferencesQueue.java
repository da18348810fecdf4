package o;

/**
 * Keeps no state; each call forwards only x.
 */
public class SharedPreferencesQueue
{
	/**
	 * Passes x to the translator with a y of zero; y and z are not used.
	 */
	public void applyTranslation( float x, float y, float z, Translator translator )
	{
		translator.setTranslation( x, 0.0F );
	}

	/**
	 * The same edge drawn into a getNativeReport path; subclasses draw their own edge.
	 */
	public void cancel( float length, float center, float progress, getNativeReport path )
	{
		applyTranslation( length, center, progress, path );
	}

}
