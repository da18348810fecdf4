/*
 * A Runnable that captures an owner Coordinator, a Bundle, two ItemInfo values and a long, and on
 * run passes them to the static access$3000 method of Coordinator.
 */
package o;

import android.os.Bundle;

final class ConnectionTask implements Runnable {
    final ItemInfo second;
    final Bundle bundle;
    final ItemInfo first;
    final Coordinator owner;
    final long value;

    @Override
    public final void run() {
        // Arguments go in the order bundle, first, second, value, which differs from the order the
        // fields are declared in.
        Coordinator.access$3000(this.owner, this.bundle, this.first, this.second, this.value);
    }

    ConnectionTask(Coordinator owner, Bundle bundle, ItemInfo first, ItemInfo second, long value) {
        this.owner = owner;
        this.bundle = bundle;
        this.first = first;
        this.second = second;
        this.value = value;
    }
}
