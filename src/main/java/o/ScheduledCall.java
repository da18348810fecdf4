/*
 * Runnable that holds an owner, a name and a timestamp, and when run passes them to
 * setGroupDividerEnabled.access$3100.
 */
package o;

final class ScheduledCall implements Runnable {
    final setGroupDividerEnabled owner;
    final String name;
    final long timestamp;

    ScheduledCall(setGroupDividerEnabled owner, String name, long timestamp) {
        this.owner = owner;
        this.name = name;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        setGroupDividerEnabled.access$3100(this.owner, this.name, this.timestamp);
    }
}
