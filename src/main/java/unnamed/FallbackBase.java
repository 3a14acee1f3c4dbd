package unnamed;

/** The base FallbackHolder gives a final concrete type; no file gives it members. */
public class FallbackBase {
}
