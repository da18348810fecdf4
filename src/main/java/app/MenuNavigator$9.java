/*
 * Declares an empty, raw subclass of Gson's TypeToken with no members.
 */
package app;

import com.google.gson.reflect.TypeToken;

final class MenuNavigator$9 extends TypeToken {
}
