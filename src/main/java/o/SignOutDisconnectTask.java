/*
 * Runnable that disconnects the signed-out callback's API client, passing a reason built from the
 * client's class name and a fixed message.
 */
package o;

final class SignOutDisconnectTask implements Runnable {
    final SignOutCallback owner;

    SignOutDisconnectTask(SignOutCallback callback) {
        this.owner = callback;
    }

    @Override
    public final void run() {
        ApiConnection connection = this.owner.connection;
        ApiConnection.clientOf(connection).disconnect(String.valueOf(ApiConnection.clientOf(connection).getClass().getName()).concat(" disconnecting because it was signed out."));
    }
}
