package unnamed;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.cache.DiskCache;

import java.io.File;

/**
 * A resolver used to obtain a file.
 */
public interface FileResolver {

	/**
	 * Resolve a key into a file.
	 *
	 * @param key A key
	 * @return A resolved file or {@code null}
	 */
	@Nullable
	File resolveFile(Key key);

	/**
	 * Takes the same key type as resolveFile, together with a listener, and returns nothing.
	 */
	void notifyEvent(Key key, DiskCache.Writer listener);

	/**
	 * Marker type for resolvers.
	 */
	interface Tag {

	}
}
