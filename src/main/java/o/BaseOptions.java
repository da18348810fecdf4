/*
 * Package-private subclass of BaseComponent that adds no state or behaviour of its own.
 */
package o;

class BaseOptions extends BaseComponent {
  public BaseOptions() {
  }
}
