package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Builder of a generated message: it changes its own instance, copied first when that instance
 * was already handed out.
 */
public abstract class AbstractMessage implements Provider {
    public final GeneratedMessageBase defaultInstance;
    public GeneratedMessageBase instance;
    public boolean isBuilt;

    public AbstractMessage(GeneratedMessageBase defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = (GeneratedMessageBase) defaultInstance.dynamicMethod(4);
    }

    /**
     * Puts a new instance holding the current field values in place of the current one.
     */
    public final void copyOnWrite() {
        GeneratedMessageBase copy = (GeneratedMessageBase) instance.dynamicMethod(4);
        try {
            for (Field field : instance.getClass().getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                field.setAccessible(true);
                field.set(copy, field.get(instance));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        instance = copy;
    }

    @Override
    public final GeneratedMessageBase get() {
        return defaultInstance;
    }
}
