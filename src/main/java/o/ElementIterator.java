package o;

import java.util.Iterator;

/**
 * Iterator whose elements come from nextElement.
 */
interface ElementIterator extends Iterator {
    Object nextElement();
}
