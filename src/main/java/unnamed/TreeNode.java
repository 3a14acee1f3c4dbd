/*
 * Tree node holding a value and a map of keyed children; dump renders the tree as indented text
 * recursively.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class TreeNode<T> {
    public T value;
    public HashMap children = new HashMap();

    public final String dump(String str) {
        // Each level writes its prefix and value line, and a node with no children then ends with
        // its prefix and the <empty> marker.
        String concat = StringUtils.builderOf(str, "<value>: ").append(this.value).append("\n").toString();
        if (this.children.isEmpty()) {
            return ProviderFactory.concat3(concat, str, "<empty>");
        }
        String str2 = concat;
        for (Map.Entry entry : (Set<Map.Entry>) this.children.entrySet()) {
            // Each child adds its key and a colon on one line, followed by its own dump indented
            // one tab deeper; children come out in HashMap iteration order, not insertion order.
            str2 = StringUtils.builderOf(str2, str).append(entry.getKey()).append(":\n").append(((TreeNode) entry.getValue()).dump(str + "\t")).append("\n").toString();
        }
        return str2;
    }
}
