package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the local repos created for each environment.
 */
public final class LocalRepoRegistry {
    public static final LocalRepoRegistry INSTANCE = new LocalRepoRegistry();
    
    public final HashMap<Environment3, Map<String, TaskExecutor2>> localRepos = new HashMap<>();
    
    /**
     * Creates a local repo for the given environment.
     *
     * @param env        an environment
     * @param repoConfig config of the repository
     * @return the new repo
     * @throws IllegalStateException if a repo with the same address already exists for the environment
     */
    public static TaskExecutor2 createLocalRepo2(final Environment3 env,
                                                        final RepoConfig repoConfig) throws LibraryRuntimeException {
        final LocalRepoRegistry registry = INSTANCE;
        // Only the first repo created for an environment freezes and initializes it; later calls
        // skip both steps.
        synchronized (env) {
            if (!env.frozen) {
                env.frozen = true;
                env.initialize();
            }
        }
        
        final String key = new StringBuilder().append("https://")
                                    .append(repoConfig.host).append("/").append(repoConfig.namespace).toString();
        
        // One lock covers the lookup and the insert, so two threads cannot both register the same
        // key.
        synchronized (registry.localRepos) {
            if (!registry.localRepos.containsKey(env)) {
                final Map<String, TaskExecutor2> test = new HashMap<>();
                registry.localRepos.put(env, test);
            }
            
            final Map<String, TaskExecutor2> repos = registry.localRepos.get(env);
            if (repos.containsKey(key)) {
                throw new IllegalStateException("createLocalRepo() called for existing repo.");
            }
            
            final TaskExecutor2 repo = new TaskExecutor2(env, repoConfig);
            repos.put(key, repo);
            return repo;
        }
    }
}
