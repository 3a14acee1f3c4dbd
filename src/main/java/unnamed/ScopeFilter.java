package unnamed;

/**
 * 辅助类，根据配置和标志判断路径是否匹配
 */
public final class ScopeFilter {

    public final ConfigSource host;
    public final boolean includeAll;
    public final boolean excludeNested;

    public ScopeFilter(ConfigSource host, boolean includeAll, boolean excludeNested) {
        this.host = host;
        this.includeAll = includeAll;
        this.excludeNested = excludeNested;
    }

    /**
     * 检测子键是否匹配
     * @param name 要检测的子键
     * @return 是否匹配
     */
    public boolean matchesChild(ChildKey name) {
        // With includeAll set and excludeNested clear, every child matches; otherwise only keys
        // the host node holds match.
        return this.includeAll && !this.excludeNested || this.host.value.hasChild(name);
    }

    /**
     * 检测路径是否匹配
     * @param path 要检测的路径
     * @return 是否匹配
     */
    public boolean matchesPath(Path2 path) {
        // An empty path matches only under that same flag combination; otherwise only the front
        // key is checked.
        return path.isEmpty() ? (this.includeAll && !this.excludeNested) : matchesChild(path.getFront());
    }

}
