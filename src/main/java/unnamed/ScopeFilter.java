package unnamed;

/**
 * 辅助类，根据配置和标志判断路径是否匹配
 */
public final class ScopeFilter {

    public final ConfigSource configSource;
    public final boolean includesDescendantsOnly;
    public final boolean includeAll;

    public ScopeFilter(ConfigSource configSource, boolean includesDescendantsOnly, boolean includeAll) {
        this.configSource = configSource;
        this.includesDescendantsOnly = includesDescendantsOnly;
        this.includeAll = includeAll;
    }

    /**
     * 检测子键是否匹配
     * @param name 要检测的子键
     * @return 是否匹配
     */
    public boolean matchesChild(ChildKey name) {
        // With includesDescendantsOnly set and includeAll clear, every child matches; otherwise
        // only keys in configSource.childKeys match.
        return this.includesDescendantsOnly && !this.includeAll || this.configSource.childKeys.contains(name);
    }

    /**
     * 检测路径是否匹配
     * @param path 要检测的路径
     * @return 是否匹配
     */
    public boolean matchesPath(Path2 path) {
        // An empty path matches only under that same flag combination; otherwise only the front
        // key is checked.
        return path.isEmpty() ? (this.includesDescendantsOnly && !this.includeAll) : matchesChild(path.getFront());
    }

}
