package o;

import java.util.HashMap;

/**
 * A map looked up by key (HeaderLookup keeps headers per URI in one).
 */
public class LookupMap<K, V> extends HashMap<K, V> {
}
