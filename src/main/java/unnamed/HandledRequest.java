package unnamed;

/** What a Handler2 is handed; no file gives it members. */
public class HandledRequest<T> {
}
