/*
 * Visits each child key and subtree, derives that child's parent value and request function, and
 * appends the results of applying the child's operation to the shared results list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class DependencyItemHandler extends RedBlackNode.Visitor {
	public final DataSource dependencyResolver;
	public final ConfigValue parentResolver;
	public final RequestFunction pairSource;
	public final Operation itemSource;
	public final List results;

	public DependencyItemHandler(DataSource dataSource, ConfigValue parentResolver, RequestFunction pairSource,
								 Operation itemSource, ArrayList results) {
		super();
		this.dependencyResolver = dataSource;
		this.parentResolver = parentResolver;
		this.pairSource = pairSource;
		this.itemSource = itemSource;
		this.results = results;
	}

	@Override
	public final void accept(Object key, Object node) {
		ChildKey childKey = (ChildKey) key;
		ImmutableTree tree = (ImmutableTree) node;
		ConfigValue parent = parentResolver;
		// With no parent resolver, the child gets a null parent value.
		ConfigValue parentValue = parent != null ? parent.resolve(childKey) : null;
		RequestFunction pairSourceLocal = pairSource;
		// The child path is derived from the parent's path, while the cache object is shared.
		RequestFunction pair = new RequestFunction(((Path2) pairSourceLocal.path).child(childKey),
				(EntryTracker) pairSourceLocal.cache);
		Operation item = itemSource.apply(childKey);
		// Children whose operation is null add nothing to results.
		if (item != null) {
			results.addAll(dependencyResolver.applyOperation(item, tree, parentValue, pair));
		}
	}
}
