// Stand-in: the analytics engine's cache (no served package holds it); ServiceLocator names it, no file calls a member.
package unnamed;

public final class EngineCache {
}
