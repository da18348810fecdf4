/*
 * Declares no members of its own; implementers satisfy only TextSelectHandle.Callback.
 */
package o;

public interface DropDownDrawable extends TextSelectHandle.Callback {
}
