package com.drateria.sdk.fourf;

/**
 * What the FourF library calls when a capture succeeds or fails.
 */
public class FourFCallbacks extends ResponseCallbacks {

    public interface Command {

        void execute(Object obj);
    }

    final Command success;
    final Command failure;

    public FourFCallbacks(Command success, Command failure) {
        this.success = success;
        this.failure = failure;
    }
}
