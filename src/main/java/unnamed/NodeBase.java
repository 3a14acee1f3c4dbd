package unnamed;

import android.util.Base64;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

/**
 * A node holding named children in key order, with an optional priority node.
 */
public class NodeBase implements ConfigValue {

    public final TreeMap<ChildKey, ConfigValue> children;
    public final ConfigValue priority;

    public NodeBase() {
        this(new TreeMap<ChildKey, ConfigValue>(), EmptyNode2.INSTANCE);
    }

    public NodeBase(TreeMap<ChildKey, ConfigValue> children, ConfigValue priority) {
        this.children = children;
        this.priority = priority;
    }

    public boolean hasChild(ChildKey name) {
        return children.containsKey(name);
    }

    public ConfigValue resolve(ChildKey name) {
        if (name.isPriorityKey()) {
            return getPriority();
        }
        ConfigValue child = children.get(name);
        return child != null ? child : EmptyNode2.INSTANCE;
    }

    public Object valueOrNull(boolean useExportFormat) {
        if (isEmpty()) {
            return null;
        }
        Map<String, Object> map = new HashMap<>();
        for (Map.Entry<ChildKey, ConfigValue> entry : children.entrySet()) {
            map.put(entry.getKey().key, entry.getValue().valueOrNull(useExportFormat));
        }
        if (useExportFormat && !getPriority().isEmpty()) {
            map.put(ChildKey.PRIORITY_KEY.key, getPriority().getValue());
        }
        return map;
    }

    public Object getValue() {
        return valueOrNull(false);
    }

    public ConfigValue prependPath(Path2 path, ConfigValue nodeToInsert) {
        if (path.isEmpty()) {
            return nodeToInsert;
        }
        ChildKey front = path.getFront();
        return prepend(front, resolve(front).prependPath(path.popFront(), nodeToInsert));
    }

    public ConfigValue prepend(ChildKey name, ConfigValue newChildNode) {
        if (name.isPriorityKey()) {
            return withPriority(newChildNode);
        }
        TreeMap<ChildKey, ConfigValue> updated = new TreeMap<>(children);
        if (newChildNode.isEmpty()) {
            updated.remove(name);
        } else {
            updated.put(name, newChildNode);
        }
        return updated.isEmpty() ? EmptyNode2.INSTANCE : new NodeBase(updated, getPriority());
    }

    public ConfigValue removeKey(ChildKey name) {
        return prepend(name, EmptyNode2.INSTANCE);
    }

    public ConfigValue removePath(Path2 path) {
        return prependPath(path, EmptyNode2.INSTANCE);
    }

    public int getChildCount() {
        return children.size();
    }

    public boolean isEmpty() {
        return children.isEmpty();
    }

    /** Empty nodes sort first, then leaves, then nodes with children. */
    public int compareTo(ConfigValue otherNode) {
        if (isEmpty()) {
            return otherNode.isEmpty() ? 0 : -1;
        }
        if (otherNode == ConfigValue.FIXED_NODE) {
            return -1;
        }
        if (otherNode.isEmpty() || otherNode instanceof LeafValue) {
            return 1;
        }
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof NodeBase) || other instanceof EmptyNode2 || other == ConfigValue.FIXED_NODE) {
            return false;
        }
        NodeBase node = (NodeBase) other;
        return children.equals(node.children) && getPriority().equals(node.getPriority());
    }

    @Override
    public int hashCode() {
        return children.hashCode() * 17 + getPriority().hashCode();
    }

    @Override
    public String toString() {
        return children.toString();
    }

    public Iterator<NamedNode> iterator() {
        final Iterator<Map.Entry<ChildKey, ConfigValue>> entries = children.entrySet().iterator();
        return new Iterator<NamedNode>() {
            @Override
            public boolean hasNext() {
                return entries.hasNext();
            }

            @Override
            public NamedNode next() {
                Map.Entry<ChildKey, ConfigValue> entry = entries.next();
                return new NamedNode(entry.getKey(), entry.getValue());
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException("remove");
            }
        };
    }

    public Iterator<NamedNode> childIterator() {
        return iterator();
    }

    /** The name itself when this node holds a child under it, else null. */
    public ChildKey findChild(ChildKey name) {
        return hasChild(name) ? name : null;
    }

    public ConfigValue withPriority(ConfigValue priority) {
        return isEmpty() ? EmptyNode2.INSTANCE : new NodeBase(children, priority);
    }

    public String getPathString() {
        return isEmpty() ? "" : hash(format(ConfigValue.Formatter.V1));
    }

    public String format(ConfigValue.Formatter hashVersion) {
        StringBuilder sb = new StringBuilder();
        if (!getPriority().isEmpty()) {
            sb.append("priority:").append(getPriority().format(ConfigValue.Formatter.V1)).append(':');
        }
        for (Map.Entry<ChildKey, ConfigValue> entry : children.entrySet()) {
            String childHash = entry.getValue().getPathString();
            if (!childHash.isEmpty()) {
                sb.append(':').append(entry.getKey().key).append(':').append(childHash);
            }
        }
        return sb.toString();
    }

    public ConfigValue getPriority() {
        return priority;
    }

    /** Base64 of the SHA-1 digest of text. */
    public static String hash(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            byte[] bytes = digest.digest(text.getBytes(Charset.forName("UTF-8")));
            return Base64.encodeToString(bytes, Base64.NO_WRAP);
        } catch (NoSuchAlgorithmException e) {
            throw new LibraryRuntimeException("Missing SHA-1 MessageDigest provider.", e);
        }
    }
}
