package unnamed;

/**
 * Where a repo lives: its host and namespace.
 */
public final class RepoConfig {

    public final String host;
    public final String namespace;

    public RepoConfig(String host, String namespace) {
        this.host = host;
        this.namespace = namespace;
    }
}
