package unnamed;

/** The options a Transport makes a Call with; no file gives them members. */
public final class CallOptions {
}
