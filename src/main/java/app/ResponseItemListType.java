/*
 * A Gson TypeToken that keeps the ArrayList<ResponseItem> element type through erasure.
 */
package app;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class ResponseItemListType extends TypeToken<ArrayList<ResponseItem>> {
}
