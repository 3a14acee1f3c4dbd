package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the generated messages. Each message answers dynamicMethod for the operations numbered
 * 1 to 6: read and set the memoized initialized state, the schema info, a new mutable instance, a
 * new builder and the default instance.
 */
public abstract class GeneratedMessageBase implements Provider {
    public static final Map<Class<?>, GeneratedMessageBase> defaultInstances = new ConcurrentHashMap<>();

    /** The fields read that the message's schema doesn't know. */
    public UnknownFields unknownFields = UnknownFields.DEFAULT_INSTANCE;

    public static void registerDefaultInstance(Class<?> type, GeneratedMessageBase defaultInstance) {
        defaultInstances.put(type, defaultInstance);
    }

    /**
     * A list that can be changed, with the elements of the given one and room to grow.
     */
    public static ProtoList2 mutableCopy(ProtoList2 list) {
        int size = list.size();
        return list.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
    }

    public abstract Object dynamicMethod(int method);

    public final AbstractMessage createBuilder() {
        return (AbstractMessage) dynamicMethod(5);
    }

    @Override
    public final GeneratedMessageBase get() {
        return (GeneratedMessageBase) dynamicMethod(6);
    }
}
