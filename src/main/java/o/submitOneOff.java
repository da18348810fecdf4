/*
 * Captures five values when constructed and, when run, builds a getName from path, token and
 * timestamp, passing it with id to the object returned by setImageTintMode.getObbDir(mode).
 */
package o;

final class submitOneOff implements Runnable {
    final setImageTintMode mode;
    final String token;
    final String id;
    final String path;
    final long timestamp;

    submitOneOff(setImageTintMode mode, String token, String id, String path, long timestamp) {
        this.mode = mode;
        this.token = token;
        this.id = id;
        this.path = path;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        getName name;
        // A null token gives a null name, and path and timestamp are then unused.
        if (this.token == null) {
            name = null;
        } else {
            name = new getName(this.path, this.token, this.timestamp);
        }

        setImageTintMode.getObbDir(this.mode).getObbDir(this.id, name);
    }
}
