package unnamed;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.util.HashMap;
import java.util.List;

/**
 * 包含一个 {@link LoaderCache} 用于缓存
 */
public final class ModelLoaderRegistry {

    public final LoaderCache loaderCache = new LoaderCache();
    public final MultiModelLoaderFactory multiFactory;

    public ModelLoaderRegistry(@NonNull Pools.Pool<List<Throwable>> teardown) {
        this.multiFactory = new MultiModelLoaderFactory(teardown);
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

            public final List<ModelLoader<Model, ?>> loaders;

            public LoaderList(List<ModelLoader<Model, ?>> loaders) {
                // The list is kept by reference, so later changes by the caller show through.
                this.loaders = loaders;
            }
        }

        /**
         * One LoaderList per model class.
         */
        public final HashMap<Class<?>, LoaderList<?>> cachedLoaders = new HashMap<>();

        public <Model> void register(Class<Model> modelClass, List<ModelLoader<Model, ?>> loaders) {
            // put runs before the check. On a duplicate class the new list has already replaced
            // the old one when the exception is thrown.
            LoaderList<?> existing = cachedLoaders.put(modelClass, new LoaderList<>(loaders));
            if (existing != null) {
                throw new IllegalStateException("Already cached loaders for model: " + modelClass);
            }
        }

    }
}
