package unnamed;

/**
 * What a finished task hands to its success listeners.
 */
public final class CompletionEvent {
}
