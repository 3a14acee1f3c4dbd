package unnamed;

/** A single call a Transport makes; no file gives it members. */
public interface Call {
}
