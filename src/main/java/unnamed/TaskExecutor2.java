package unnamed;

/**
 * A repo: the data at one host and namespace. Its text form is the repo's address.
 */
public final class TaskExecutor2 {

    /** A transaction run on the repo; state tells how far it got. */
    public static final class Operation {
        public int state;
    }

    public final Environment3 environment;
    public final RepoConfig config;
    public final AppCheckManager connection;

    public TaskExecutor2(Environment3 environment, RepoConfig config) {
        this.environment = environment;
        this.config = config;
        this.connection = new AppCheckManager(environment.createLogger("Connection"));
    }

    /** Runs the task on the environment's run loop. */
    public void post(Runnable task) {
        environment.runLoop.execute(task);
    }

    @Override
    public String toString() {
        return "https://" + config.host + "/" + config.namespace;
    }
}
