/*
 * Abstract base for command executors that keep a list of the commands they accept; subclasses
 * supply execute.
 */
package o;

import java.util.ArrayList;
import java.util.List;

public abstract class CommandHandler {
    final List supportedCommands;

    protected CommandHandler() {
        supportedCommands = new ArrayList();
    }

    public abstract CommandResult execute(String command, DynamicLinkNavigationInfoParameters parameters, List args);

    /**
     * Always throws: UnsupportedOperationException when the looked-up command is in
     * supportedCommands, IllegalArgumentException otherwise, so known commands can be told apart
     * from unknown ones.
     */
    final CommandResult findCommand(String str) {
        if (supportedCommands.contains(CommandLookup.find(str))) {
            throw new UnsupportedOperationException("Command not implemented: ".concat(String.valueOf(str)));
        }
        throw new IllegalArgumentException("Command not supported");
    }
}
