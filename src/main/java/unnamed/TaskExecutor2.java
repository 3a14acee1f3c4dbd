package unnamed;

/**
 * A repo: the data at one host and namespace. Its text form is the repo's address.
 */
public final class TaskExecutor2 {

    public final RepoConfig config;

    public TaskExecutor2(RepoConfig config) {
        this.config = config;
    }

    @Override
    public String toString() {
        return "https://" + config.host + "/" + config.namespace;
    }
}
