package o;

/**
 * Base of the string helper class isChildrenDrawnWithCacheEnabled; it adds no members.
 */
public class onSuccess extends setSupportCompoundDrawablesTintMode {
}
