package unnamed;

/** What TaskHelper's work is run with; no file gives it members. */
public interface Argument {
}
