package o;

import java.util.List;

/**
 Looks up the named function in the scope and invokes it with the given arguments.
 */
public final class CallCommand extends CommandBase {

    @Override
    public final CommandResult execute(String name, CommandScope scope, List arguments) {
        // Empty or unregistered names fail here; a registered command that is not a Function fails
        // separately below.
        if (name == null || name.isEmpty() || !scope.hasCommand(name)) {
            throw new IllegalArgumentException(String.format("Command not found: %s", name));
        }
        CommandResult c = scope.getCommand(name);
        if (!(c instanceof Function)) {
            throw new IllegalArgumentException(String.format("Function %s is not defined", name));
        }
        return ((Function) c).invoke(scope, arguments);
    }
}
