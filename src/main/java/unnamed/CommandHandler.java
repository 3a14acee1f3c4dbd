package unnamed;

import java.util.ArrayList;

/**
 * Carries out the commands it lists for the expression runtime.
 */
public abstract class CommandHandler {
    public final ArrayList<Command> supportedCommands = new ArrayList<>();

    public abstract Value evaluate(String command, Environment2 environment, ArrayList arguments);

    public final void unsupportedCommand(String command) {
        throw new IllegalArgumentException(String.format("Command not supported: %s", command));
    }
}
