/*
 * A receiver that is handed either one Task or a list of callback entries.
 */
package o;

import java.util.List;

public interface SendException {
   void sendTask(Task task);

   void sendCallbacks(List<CallbackEntry> callbacks);
}
