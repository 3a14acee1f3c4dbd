// Stand-in: the transport's scheduler config (no served package holds it); ServiceFactory2 only passes it on, no file calls a member.
package unnamed;

public final class DataStore {
}
