package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Immutable path of child keys from a tree's root; the empty path is the root itself.
 */
public final class Path2 {

    public static final Path2 EMPTY = new Path2(Collections.<ChildKey>emptyList());

    public final List<ChildKey> keys;

    public Path2(List<ChildKey> keys) {
        this.keys = Collections.unmodifiableList(new ArrayList<>(keys));
    }

    public boolean isEmpty() {
        return keys.isEmpty();
    }

    /** First key, or null for the empty path. */
    public ChildKey getFront() {
        return keys.isEmpty() ? null : keys.get(0);
    }

    /** Last key, or null for the empty path. */
    public ChildKey getBack() {
        return keys.isEmpty() ? null : keys.get(keys.size() - 1);
    }

    /** The path without its first key; the empty path stays empty. */
    public Path2 popFront() {
        return keys.isEmpty() ? this : new Path2(keys.subList(1, keys.size()));
    }

    /** The path without its last key, or null for the empty path. */
    public Path2 getParent() {
        return keys.isEmpty() ? null : new Path2(keys.subList(0, keys.size() - 1));
    }

    /** The keys' names, front first. */
    public ArrayList<String> asList() {
        ArrayList<String> names = new ArrayList<>();
        for (ChildKey key : keys) {
            names.add(key.key);
        }
        return names;
    }

    /** The path of the "/"-separated names; empty names are skipped. */
    public static Path2 fromString(String text) {
        List<ChildKey> list = new ArrayList<>();
        for (String name : text.split("/")) {
            if (!name.isEmpty()) {
                list.add(new ChildKey(name));
            }
        }
        return new Path2(list);
    }

    public static Path2 concat(Path2 first, Path2 second) {
        return first.child(second);
    }

    /** The part of path below base, which path must start with. */
    public static Path2 relative(Path2 base, Path2 path) {
        return new Path2(path.keys.subList(base.keys.size(), path.keys.size()));
    }

    public boolean startsWith(Path2 prefix) {
        return keys.size() >= prefix.keys.size() && keys.subList(0, prefix.keys.size()).equals(prefix.keys);
    }

    public Path2 child(ChildKey key) {
        List<ChildKey> list = new ArrayList<>(keys);
        list.add(key);
        return new Path2(list);
    }

    public Path2 child(Path2 path) {
        List<ChildKey> list = new ArrayList<>(keys);
        list.addAll(path.keys);
        return new Path2(list);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Path2 && keys.equals(((Path2) other).keys);
    }

    @Override
    public int hashCode() {
        return keys.hashCode();
    }

    @Override
    public String toString() {
        if (keys.isEmpty()) {
            return "/";
        }
        StringBuilder sb = new StringBuilder();
        for (ChildKey key : keys) {
            sb.append('/').append(key.key);
        }
        return sb.toString();
    }
}
