/*
 * Signals a dependency cycle, keeping the nodes involved and listing them in the message text.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class DependencyCycleException extends CycleException {
    public final List<Node<?>> nodes;

    public DependencyCycleException(ArrayList arrayList) {
        super(new StringBuilder("Dependency cycle detected: ").append(Arrays.toString(arrayList.toArray())).toString());
        // The list is kept by reference, so later changes to it show in nodes.
        this.nodes = arrayList;
    }
}
