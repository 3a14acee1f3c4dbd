/*
 * Evaluates a named command against an Environment2, with kind choosing the behavior. Kind 0
 * handles AND, NOT and OR, evaluating arguments lazily through the environment. Any other kind
 * looks the name up in the environment and invokes it as a BaseFunction with the raw arguments.
 * The constructor registers the three logical commands in supportedCommands for every kind except
 * 1.
 */
package unnamed;

import java.util.ArrayList;

public final class LogicalFunctionEvaluator extends CommandHandler {
    public final int kind;

    public LogicalFunctionEvaluator(int kind) {
        super();
        this.kind = kind;
        if (kind != 1) {
            this.supportedCommands.add(Command.AND);
            this.supportedCommands.add(Command.NOT);
            this.supportedCommands.add(Command.OR);
        }
    }

    @Override
    public final Value evaluate(String mainBody, Environment2 options, ArrayList args) {
        switch (kind) {
            case 0:
                Command ordinal = Command.ADD;
                switch (ValueUtil.toCommand(mainBody)) {
                    // Short-circuits: the second argument is evaluated only if the first is
                    // truthy, and the result is an evaluated operand, not a new boolean.
                    case AND:
                        ValueUtil.checkArgumentCount("AND", 2, args);
                        Value first = options.evaluate((Value) args.get(0));
                        if (!first.toBoolean()) {
                            return first;
                        }
                        return options.evaluate((Value) args.get(1));
                    case NOT:
                        ValueUtil.checkArgumentCount("NOT", 1, args);
                        return new BoolValueSuperPrimitiveWrapper(!options.evaluate((Value) args.get(0)).toBoolean());
                    // Returns the first operand when it is truthy without evaluating the second;
                    // otherwise returns the second's value.
                    case OR:
                        ValueUtil.checkArgumentCount("OR", 2, args);
                        Value either = options.evaluate((Value) args.get(0));
                        if (either.toBoolean()) {
                            return either;
                        }
                        return options.evaluate((Value) args.get(1));
                    default:
                        unsupportedCommand(mainBody);
                        throw null;
                }
            default:
                // A name that is null, empty or undefined in the environment fails before lookup;
                // a defined name whose value is not a BaseFunction fails with a different message.
                if (mainBody == null || mainBody.isEmpty() || !options.isDefined(mainBody)) {
                    throw new IllegalArgumentException(String.format("Command not found: %s", mainBody));
                }
                Value function = options.lookup(mainBody);
                if (!(function instanceof BaseFunction)) {
                    throw new IllegalArgumentException(String.format("Function %s is not defined", mainBody));
                }
                return ((BaseFunction) function).invoke(options, args);
        }
    }
}
