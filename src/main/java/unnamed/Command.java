package unnamed;

/**
 * The commands of the expression runtime a command handler can carry out.
 */
public enum Command {
    ADD,
    AND,
    NOT,
    OR
}
