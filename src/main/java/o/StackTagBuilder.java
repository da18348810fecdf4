/*
 * Adds withTag, which takes an int and returns a StackTagBuilder.
 */
package o;

public interface StackTagBuilder extends BaseTagBuilder {
    StackTagBuilder withTag(int tag);
}
