/*
 * Session node holding named values in the order they were first inserted.
 */
package o;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SessionMap extends SessionNode {
   final Map<String, SessionValue> entries = new LinkedHashMap<>();
}
