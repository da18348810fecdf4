package app;

import java.util.ArrayList;

/**
 * Subclassing keeps ArrayList<ResponseItem> readable at runtime from the generic superclass.
 */
public final class ResponseItemListType extends GenericType<ArrayList<ResponseItem>> {
}
