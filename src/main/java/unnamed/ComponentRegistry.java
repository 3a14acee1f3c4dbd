/*
 * Holds a decoding-path cache keyed by MultiClassKey, plus a shared fallback path and the most
 * recent key.
 */
package unnamed;

import androidx.collection.ArrayMap;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;
import com.bumptech.glide.load.resource.transcode.UnitTranscoder;
import com.bumptech.glide.util.MultiClassKey;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class ComponentRegistry {
    /**
     * Fallback LoadPath from Object to Object whose single DecodePath has no decoders and uses a
     * UnitTranscoder.
     */
    public static final LoadPath<?, ?, ?> DEFAULT_COMPONENT = new LoadPath<>(Object.class, Object.class, Object.class, Collections.singletonList(new DecodePath<>(Object.class, Object.class, Object.class, Collections.emptyList(), new UnitTranscoder(), null)), null);

    /**
     * ArrayMap is not synchronized, so any access from several threads needs outside locking.
     */
    public final ArrayMap<MultiClassKey, LoadPath<?, ?, ?>> componentMap = new ArrayMap<>();

    /**
     * AtomicReference lets one key object be swapped in and out without locking.
     */
    public final AtomicReference<MultiClassKey> latestKey = new AtomicReference<>();
}
