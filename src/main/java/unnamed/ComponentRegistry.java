package unnamed;

import androidx.collection.ArrayMap;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class ComponentRegistry {
    /**
     * Shared fallback definition that uses Object for every type, with a single entry and an empty
     * list.
     */
    public static final ComponentDefinition<?, ?, ?> DEFAULT_COMPONENT = new ComponentDefinition<>(Object.class, Object.class, Object.class, Collections.singletonList(new ComponentEntry<>(Object.class, Object.class, Object.class, Collections.emptyList(), new ColorUtils2(), null)), null);

    public final ArrayMap<ComponentKey, ComponentDefinition<?, ?, ?>> componentMap = new ArrayMap<>();

    /**
     * Holds the most recently set key and can be swapped atomically.
     */
    public final AtomicReference<ComponentKey> latestKey = new AtomicReference<>();
}
