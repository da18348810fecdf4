package o;

import java.util.List;

final class VersionOperation extends NamedFunction {
    VersionOperation(FunctionHost host, String name) {
        // The host and name arguments are ignored; the registered name is always getVersion.
        super("getVersion");
    }

    @Override
    public final FunctionResult invoke(FunctionContext context, List args) {
        return new NumberResult(0.0);
    }
}
