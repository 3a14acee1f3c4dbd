package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A component: the type it provides, what it depends on, its kind (0 a value, 1 an entry of a set)
 * and the factory that builds its instance.
 */
public final class Node<T> {
    public final Class<T> type;
    public final List<Dependency> dependencies;
    public final int kind;
    public final SourceTransformer<T> factory;

    Node(Class<T> type, List<Dependency> dependencies, int kind, SourceTransformer<T> factory) {
        this.type = type;
        this.dependencies = Collections.unmodifiableList(new ArrayList<>(dependencies));
        this.kind = kind;
        this.factory = factory;
    }

    public static <T> Builder<T> builder(Class<T> type) {
        return new Builder<>(type);
    }

    @Override
    public String toString() {
        return "Component<" + type.getName() + ">{" + kind + ", deps=" + dependencies + "}";
    }

    public static final class Builder<T> {
        public final Class<T> provided;
        public final List<Dependency> dependencies = new ArrayList<>();
        public int type;
        public SourceTransformer<T> factory;

        Builder(Class<T> provided) {
            this.provided = provided;
        }

        public Builder<T> add(Dependency dependency) {
            dependencies.add(dependency);
            return this;
        }

        public Node<T> build() {
            return new Node<>(provided, dependencies, type, factory);
        }
    }
}
