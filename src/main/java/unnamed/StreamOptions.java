package unnamed;

/** The options a Transport opens a Stream with; no file gives them members. */
public final class StreamOptions {
}
