package unnamed;

/** The Argument that StaticCallTask is built with; no file gives it members. */
public class ArgumentImpl implements Argument {
}
