/*
 * Keeps a map of views and applies each incoming Operation to them, returning the events the
 * views' registrations should receive. collectEvents picks either the single view named by the
 * operation's source or every view, and passes each one to applyOperationToView. That method
 * rewrites the view's two-part cache through its ViewProcessor, turns the accumulated child
 * changes into ordered events, and reports added and removed children to the PersistenceManager
 * for views without complete data. Judging by its assert messages, the cache's first half is the
 * event cache and its second half the server cache. getServerCache and getCompleteView scan the
 * same map without changing it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

public final class SyncTree {
    /**
     * Used only by applyOperationToView, and only for views whose writes lack complete data, to
     * update tracked queries.
     */
    public final PersistenceManager persistence;
    /**
     * Keyed by the ValueKeyPair that an operation's source may name. HashMap iteration order is
     * unspecified, so the scanning methods return whichever match they reach first.
     */
    public final HashMap<ValueKeyPair, ViewState> views = new HashMap<>();

    public SyncTree(PersistenceManager persistenceManager) {
        this.persistence = persistenceManager;
    }

    /**
     * Returns the events generated for this one view, in order, and as a side effect replaces
     * viewState.viewCache with the updated cache.
     */
    public final ArrayList applyOperationToView(ViewState viewState, Operation operation, RequestFunction requestFunction, ConfigValue valueType) {
        ChildEvent.Kind eventType = ChildEvent.Kind.CHILD_ADDED;
        ChildEvent.Kind eventType2 = ChildEvent.Kind.CHILD_REMOVED;
        ChildEvent.Kind value = ChildEvent.Kind.VALUE;
        // A merge aimed at one specific view needs both a full server cache and an event cache,
        // checked through getFallbackValue and getCachedValue.
        if (operation.operationKind == 2 && operation.source.firstValue != null) {
            QueryUtils.hardAssert(viewState.viewCache.getFallbackValue() != null, "We should always have a full cache before handling merges");
            QueryUtils.hardAssert(viewState.viewCache.getCachedValue() != null, "Missing event cache, even though we have a server cache");
        }
        ResultPair2 viewCache = viewState.viewCache;
        ViewProcessor viewProcessor2 = viewState.processor;
        ChangeAccumulator childChanges2 = new ChangeAccumulator();
        // The ordinal selects the branch: 0 handles an OverwriteOperation, 1 a Pipeline merge, 2
        // an AckUserWriteOperation and 3 a path-only operation. Any other value raises
        // AssertionError.
        int operationKind = PathUtils.ordinal(operation.operationKind);
        ResultPair2 viewCache2;
        if (operationKind != 0) {
            if (operationKind != 1) {
                if (operationKind != 2) {
                    if (operationKind != 3) {
                        throw new AssertionError(StringHelper.newBuilder("Unknown operation: ")
                                .append(operation.operationKind).toString());
                    }
                    // Path-only case: the server cache is marked complete when the path is empty
                    // or it was already complete, its host and excludeNested are kept, and the
                    // result goes to applyPath with NO_CHILD_SOURCE.
                    Path2 path = operation.path;
                    ScopeFilter scopeFilter = (ScopeFilter) viewCache.second;
                    ConfigSource host = scopeFilter.host;
                    boolean includeAll = scopeFilter.includeAll || path.isEmpty();
                    boolean excludeNested = scopeFilter.excludeNested;
                    viewCache2 = viewProcessor2.applyPath(new ResultPair2((ScopeFilter) viewCache.first, new ScopeFilter(host, includeAll, excludeNested)), path, requestFunction, ViewProcessor.NO_CHILD_SOURCE, childChanges2);
                } else {
                    AckUserWriteOperation ackUserWriteOperation = (AckUserWriteOperation) operation;
                    // Non-revert acknowledgement. When apply returns null for the path, the cache
                    // is rebuilt from server data; a non-null result leaves it unchanged.
                    if (!ackUserWriteOperation.revert) {
                        Path2 path3 = ackUserWriteOperation.path;
                        ImmutableTree immutableTree = ackUserWriteOperation.operationForChild;
                        if (requestFunction.apply(path3) == null) {
                            ScopeFilter scopeFilter5 = (ScopeFilter) viewCache.second;
                            boolean z3 = scopeFilter5.excludeNested;
                            // A null tree value means the acknowledgement covers several children.
                            // The merge is built only from the children whose full path the server
                            // cache matches. For example, an acknowledgement at /a with children b
                            // and c, where the server cache matches only /a/b, yields a one-entry
                            // merge for b.
                            if (immutableTree.value == null) {
                                Store2 store = Store2.EMPTY;
                                for (Map.Entry entry : (Iterable<Map.Entry>) immutableTree) {
                                    Path2 key = (Path2) entry.getKey();
                                    Path2 child = path3.child(key);
                                    if (scopeFilter5.matchesPath(child)) {
                                        store = store.addWrite(key, scopeFilter5.host.value.getAtPath(child));
                                    }
                                }
                                viewCache2 = viewProcessor2.applyServerMerge(viewCache, path3, store, requestFunction, valueType, z3, childChanges2);
                            } else if (path3.isEmpty() && scopeFilter5.includeAll || scopeFilter5.matchesPath(path3)) {
                                viewCache2 = viewProcessor2.applyServerValue(viewCache, path3, scopeFilter5.host.value.getAtPath(path3), requestFunction, valueType, z3, childChanges2);
                            } else if (path3.isEmpty()) {
                                Store2 store2 = Store2.EMPTY;
                                for (NamedNode namedNode : scopeFilter5.host.value) {
                                    store2 = store2.addWrite(new Path2(Collections.singletonList(namedNode.name)), namedNode.node);
                                }
                                viewCache2 = viewProcessor2.applyServerMerge(viewCache, path3, store2, requestFunction, valueType, z3, childChanges2);
                            } else {
                                viewCache2 = viewCache;
                            }
                        } else {
                            viewCache2 = viewCache;
                        }
                    } else {
                        // Revert case. When apply returns null for the path, the event cache is
                        // recomputed from the server cache. Only the front child is rebuilt for a
                        // deep path; otherwise the whole event cache is re-clipped.
                        Path2 path2 = ackUserWriteOperation.path;
                        if (requestFunction.apply(path2) == null) {
                            ViewProcessor.ChangeCollector changeCollector = new ViewProcessor.ChangeCollector(requestFunction, viewCache, valueType);
                            ConfigSource eventNode = ((ScopeFilter) viewCache.first).host;
                            if (!path2.isEmpty() && !path2.getFront().isEmpty()) {
                                ChildKey front = path2.getFront();
                                ConfigValue found = requestFunction.lookup(front, (ScopeFilter) viewCache.second);
                                // fall back to the event cache when the server cache has no complete child
                                ConfigValue lookup = found == null && ((ScopeFilter) viewCache.second).matchesChild(front) ? eventNode.value.resolve(front) : found;
                                if (lookup != null) {
                                    eventNode = viewProcessor2.filter.queryWithinRange(eventNode, front, lookup, path2.popFront(), changeCollector, childChanges2);
                                } else if (lookup == null && ((ScopeFilter) viewCache.first).host.value.hasChild(front)) {
                                    eventNode = viewProcessor2.filter.queryWithinRange(eventNode, front, EmptyNode2.INSTANCE, path2.popFront(), changeCollector, childChanges2);
                                }
                                // An emptied event cache with a complete server cache whose root
                                // is a leaf is re-clipped against that leaf.
                                if (eventNode.value.isEmpty() && ((ScopeFilter) viewCache.second).includeAll) {
                                    ConfigValue root = requestFunction.getRoot(viewCache.getFallbackValue());
                                    if (root.isLeaf()) {
                                        BaseIndex index = viewProcessor2.filter.getIndex();
                                        ConfigSource configSource2 = new ConfigSource(root, index);
                                        eventNode = viewProcessor2.filter.clipToRange(eventNode, configSource2, childChanges2);
                                    }
                                }
                            } else {
                                ScopeFilter scopeFilter2 = (ScopeFilter) viewCache.second;
                                // The root comes from the full fallback value when the server
                                // cache is complete, otherwise from the partial server node.
                                ConfigValue immutableMap = scopeFilter2.includeAll ? requestFunction.getRoot(viewCache.getFallbackValue()) : requestFunction.getRoot(scopeFilter2.host.value);
                                BaseIndex index = viewProcessor2.filter.getIndex();
                                ConfigSource configSource = new ConfigSource(immutableMap, index);
                                eventNode = viewProcessor2.filter.clipToRange(eventNode, configSource, childChanges2);
                            }
                            // The event cache counts as complete when the server cache is complete
                            // or when apply(Path2.EMPTY) is non-null.
                            viewCache2 = viewCache.withOptions(eventNode, ((ScopeFilter) viewCache.second).includeAll || requestFunction.apply(Path2.EMPTY) != null,
                                    viewProcessor2.filter.isBounded());
                        } else {
                            viewCache2 = viewCache;
                        }
                    }
                }
            } else {
                // source.code 1 takes the user-merge path below; code 2 is the only other value
                // accepted, and it goes to applyServerMerge.
                Pipeline pipeline = (Pipeline) operation;
                int i2 = pipeline.source.code;
                if (i2 == 1) {
                    Path2 path4 = pipeline.path;
                    Store2 store3 = pipeline.store;
                    // A write at Path2.EMPTY would replace the whole node, which a merge may not
                    // do.
                    QueryUtils.hardAssert(store3.writes.get(Path2.EMPTY) == null, "Can't have a merge that is an overwrite");
                    // Two passes: first the writes whose front child the event cache already
                    // matches, then the rest. For example, with writes for b and c where only b is
                    // present, b is applied in the first loop and c in the second.
                    Iterator<Map.Entry<Path2, ConfigValue>> it2 = store3.writes.entrySet().iterator();
                    viewCache2 = viewCache;
                    while (it2.hasNext()) {
                        Map.Entry<Path2, ConfigValue> entry2 = it2.next();
                        Path2 child2 = path4.child(entry2.getKey());
                        ChildKey front2 = child2.getFront();
                        if (((ScopeFilter) viewCache.first).matchesChild(front2)) {
                            viewCache2 = viewProcessor2.applyValue(viewCache2, child2, entry2.getValue(), requestFunction, valueType, childChanges2);
                        }
                    }
                    for (Map.Entry<Path2, ConfigValue> next : store3.writes.entrySet()) {
                        Path2 child3 = path4.child(next.getKey());
                        ChildKey front3 = child3.getFront();
                        if (!((ScopeFilter) viewCache.first).matchesChild(front3)) {
                            viewCache2 = viewProcessor2.applyValue(viewCache2, child3, next.getValue(), requestFunction, valueType, childChanges2);
                        }
                    }
                } else {
                    QueryUtils.hardAssert(i2 == 2);
                    // The server merge filters the server node when the source reverts or the
                    // server cache has excludeNested set.
                    boolean z2 = pipeline.source.revert || ((ScopeFilter) viewCache.second).excludeNested;
                    viewCache2 = viewProcessor2.applyServerMerge(viewCache, pipeline.path, pipeline.store, requestFunction, valueType, z2, childChanges2);
                }
            }
        } else {
            OverwriteOperation overwriteOperation = (OverwriteOperation) operation;
            int i = overwriteOperation.source.code;
            // Code 1 is a user overwrite, applied through applyValue without the server-node flag.
            if (i == 1) {
                viewCache2 = viewProcessor2.applyValue(viewCache, overwriteOperation.path, overwriteOperation.snapshot, requestFunction, valueType, childChanges2);
            } else {
                QueryUtils.hardAssert(i == 2);
                // A root overwrite sets the flag only when reverting, because the excludeNested
                // term also requires a non-empty path.
                boolean z2 = overwriteOperation.source.revert || ((ScopeFilter) viewCache.second).excludeNested && !overwriteOperation.path.isEmpty();
                viewCache2 = viewProcessor2.applyServerValue(viewCache, overwriteOperation.path, overwriteOperation.snapshot, requestFunction, valueType, z2, childChanges2);
            }
        }
        // The accumulator's collected changes, copied into a mutable list so a VALUE change can be
        // appended.
        ArrayList arrayList = new ArrayList<>(new ArrayList(childChanges2.events.values()));
        ScopeFilter scopeFilter6 = (ScopeFilter) viewCache2.first;
        // A VALUE change is added only when the new event cache is complete. It is also required
        // that a child changed, the old event cache was incomplete, a leaf or empty value differs
        // from the old one, or the priority changed. A complete, unchanged cache with the same
        // priority and no child changes adds none.
        if (scopeFilter6.includeAll) {
            boolean z4 = scopeFilter6.host.value.isLeaf() || scopeFilter6.host.value.isEmpty();
            if (!arrayList.isEmpty() || !((ScopeFilter) viewCache.first).includeAll || z4 && !scopeFilter6.host.value.equals(viewCache.getCachedValue())
                    || !scopeFilter6.host.value.getPriority().equals(viewCache.getCachedValue().getPriority())) {
                ConfigSource host = scopeFilter6.host;
                arrayList.add(new Change(value, host, null, null));
            }
        }
        // Server-cache completeness can only go from incomplete to complete, never back.
        QueryUtils.hardAssert(((ScopeFilter) viewCache2.second).includeAll || !((ScopeFilter) viewCache.second).includeAll, "Once a server snap is complete, it should never go back");
        // The cache is stored before events are generated, so registrations see the updated state.
        viewState.viewCache = viewCache2;
        ConfigSource configSource5 = ((ScopeFilter) viewCache2.first).host;
        ArrayList arrayList5 = viewState.registrations;
        EventGenerator eventGenerator2 = viewState.eventGenerator;
        ChildEvent.Kind eventType3 = ChildEvent.Kind.CHILD_CHANGED;
        ChildEvent.Kind eventType4 = ChildEvent.Kind.CHILD_MOVED;
        ArrayList arrayList6 = new ArrayList<>();
        ArrayList arrayList7 = new ArrayList<>();
        // Both NamedNodes use MAX_KEY, so the index comparison depends only on the old and new
        // values. The resulting CHILD_MOVED changes are kept apart in arrayList7.
        for (Change event : (ArrayList<Change>) arrayList) {
            if (event.type.equals(eventType3)) {
                Comparator comparator = eventGenerator2.index;
                ConfigValue oldValue = event.oldNode.value;
                ConfigValue newValue = event.node.value;
                // a changed child whose priority order changed is also reported as moved
                if (comparator.compare(new NamedNode(ChildKey.MAX_KEY, oldValue), new NamedNode(ChildKey.MAX_KEY, newValue)) != 0) {
                    ChildKey prevName = event.key;
                    ConfigSource configSource7 = event.node;
                    arrayList7.add(new Change(eventType4, configSource7, prevName, null));
                }
            }
        }
        // Events are appended to arrayList6 in a fixed order: removed, added, moved, changed, then
        // value. Moves come only from arrayList7; every other kind is drawn from arrayList.
        eventGenerator2.generateEvents(arrayList6, eventType2, arrayList, arrayList5, configSource5);
        eventGenerator2.generateEvents(arrayList6, eventType, arrayList, arrayList5, configSource5);
        eventGenerator2.generateEvents(arrayList6, eventType4, arrayList7, arrayList5, configSource5);
        eventGenerator2.generateEvents(arrayList6, eventType3, arrayList, arrayList5, configSource5);
        eventGenerator2.generateEvents(arrayList6, value, arrayList, arrayList5, configSource5);
        // Only views without complete data report children to persistence. hashSet collects
        // removed keys and hashSet2 added keys, passed as added first, then removed.
        if (!viewState.writes.hasCompleteData()) {
            HashSet hashSet = new HashSet<>();
            HashSet hashSet2 = new HashSet<>();
            for (Change event2 : (ArrayList<Change>) arrayList) {
                ChildEvent.Kind eventType5 = event2.type;
                if (eventType5 == eventType) {
                    hashSet2.add(event2.key);
                    continue;
                }
                if (eventType5 == eventType2) {
                    hashSet.add(event2.key);
                }
            }
            // The persistence call is skipped when no child was added or removed.
            if (!hashSet2.isEmpty() || !hashSet.isEmpty()) {
                this.persistence.updateTrackedQueries(viewState.writes, hashSet2, hashSet);
            }
        }
        return arrayList6;
    }

    /**
     * Returns the first non-null lookup among the views, in HashMap order, or null when no view
     * has one.
     */
    public final ConfigValue getServerCache(Path2 path) {
        for (ViewState viewState : this.views.values()) {
            if (viewState.lookup(path) != null) {
                return viewState.lookup(path);
            }
        }
        return null;
    }

    public final boolean hasCompleteView() {
        return getCompleteView() != null;
    }

    /**
     * A named source targets exactly one view, which must exist or hardAssert fails; otherwise
     * every view receives the operation and their events are concatenated.
     */
    public final ArrayList collectEvents(Operation operation, RequestFunction requestFunction, ConfigValue valueType) {
        ValueKeyPair valueKeyPair = operation.source.firstValue;
        if (valueKeyPair != null) {
            ViewState viewState = this.views.get(valueKeyPair);
            QueryUtils.hardAssert(viewState != null);
            return applyOperationToView(viewState, operation, requestFunction, valueType);
        }
        ArrayList arrayList = new ArrayList<>();
        for (Map.Entry<ValueKeyPair, ViewState> entry : this.views.entrySet()) {
            arrayList.addAll(applyOperationToView(entry.getValue(), operation, requestFunction, valueType));
        }
        return arrayList;
    }

    /**
     * Returns some view whose writes have complete data, in HashMap order, or null when none does.
     */
    public final ViewState getCompleteView() {
        for (Map.Entry<ValueKeyPair, ViewState> entry : this.views.entrySet()) {
            ViewState viewState = entry.getValue();
            if (viewState.writes.hasCompleteData()) {
                return viewState;
            }
        }
        return null;
    }
}
