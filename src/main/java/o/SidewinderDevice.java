/*
 * Subclass of UiOptions adding nothing; its constructor only calls the superclass's.
 */
package o;

class SidewinderDevice extends UiOptions {
	public SidewinderDevice()
	{
	    super();
    }
}
