package unnamed;

/** What a MessageBridge hands back for a listener it took on. */
public interface SessionHandle {
}
