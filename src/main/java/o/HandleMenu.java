/*
 * Marker interface that extends Menu and adds no members.
 */
package o;

import android.view.Menu;

public interface HandleMenu extends Menu {
}
