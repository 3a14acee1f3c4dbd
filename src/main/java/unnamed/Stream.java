package unnamed;

/** A stream a Transport opens; no file gives it members. */
public interface Stream {
}
