/*
 * Holds one Container reference, fixed at construction.
 */
package app;

final class ContainerHolder {
   final Container container;

   ContainerHolder(Container container) {
      this.container = container;
   }
}
