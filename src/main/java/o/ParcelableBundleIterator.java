/*
 * Walks the keys of the bundle wrapped by a ParcelableBundle, handing each one out as a String.
 * Removal throws.
 */
package o;

import java.util.Iterator;

final class ParcelableBundleIterator implements Iterator {
   final ParcelableBundle source;
   final Iterator keys;

   ParcelableBundleIterator(ParcelableBundle source) {
      this.source = source;
      // The key iterator is taken once here, from the bundle's key set.
      this.keys = ParcelableBundle.unwrapBundle(source).keySet().iterator();
   }

   @Override
   public final boolean hasNext() {
      return this.keys.hasNext();
   }

   @Override
   public final Object next() {
      return this.nextKey();
   }

   public final String nextKey() {
      // Keys are cast to String.
      return (String)this.keys.next();
   }

   @Override
   public final void remove() {
      throw new UnsupportedOperationException("Remove not supported");
   }
}
