package unnamed;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.List;

/**
 * 包含一个 {@link LoaderCache} 用于缓存
 */
public final class ModelLoaderRegistry {

    public final LoaderCache loaderCache = new LoaderCache();
    public final MultiLoaderFactory multiFactory;

    public ModelLoaderRegistry(@NonNull InstancePools.Pool teardown) {
        this.multiFactory = new MultiLoaderFactory(teardown);
    }

    /**
     * 缓存 {@link DataLoader}。
     */
    public static final class LoaderCache {

        /**
         * Holds the relevant loaders for a particular model.
         *
         * @param <Model> The type of model the loaders in the list will load resources for.
         */
        public static final class LoaderList<Model> {

            public final List<DataLoader<Model, ?>> loaders;

            public LoaderList(List<DataLoader<Model, ?>> loaders) {
                // The list is kept by reference, so later changes by the caller show through.
                this.loaders = loaders;
            }
        }

        /**
         * One LoaderList per model class.
         */
        public final HashMap<Class<?>, LoaderList<?>> cachedLoaders = new HashMap<>();

        public <Model> void register(Class<Model> modelClass, List<DataLoader<Model, ?>> loaders) {
            // put runs before the check. On a duplicate class the new list has already replaced
            // the old one when the exception is thrown.
            LoaderList<?> existing = cachedLoaders.put(modelClass, new LoaderList<>(loaders));
            if (existing != null) {
                throw new IllegalStateException("Already cached loaders for model: " + modelClass);
            }
        }

    }
}
