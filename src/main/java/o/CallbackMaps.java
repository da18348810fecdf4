/*
 * Keeps two HashMaps from CallbackKey to CallbackEntry, one for ordinary callbacks and one for
 * sticky ones.
 */
package o;

import java.util.HashMap;
import java.util.Map;

final class CallbackMaps
{

	final Map<CallbackKey,CallbackEntry<?>> callbacks = new HashMap<CallbackKey,CallbackEntry<?>>();
	final Map<CallbackKey,CallbackEntry<?>> stickyCallbacks = new HashMap<CallbackKey,CallbackEntry<?>>();
}
