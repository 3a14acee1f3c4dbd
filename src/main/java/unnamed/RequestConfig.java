package unnamed;

/**
 * A request's configuration, as RequestHolder pairs it with its callback; no file calls a member.
 */
public final class RequestConfig {
}
