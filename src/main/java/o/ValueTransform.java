/*
 * Base for object-to-object transforms. Its toString prints the simple class name, '@' and the
 * identity hash.
 */
package o;

public abstract class ValueTransform {

  public abstract Object transform(Object o);

  @Override
  public String toString() {
    return new StringBuilder().append(ObjectDescriptions.simpleClassName(this)).append('@').append(ObjectDescriptions.identityHash(this)).toString();
  }
}
