/*
 * Map key that matches on the identity of target plus an int index, so two distinct objects that
 * are equal still give different keys.
 */
package unnamed;

public final class IdentityKey
{
	public final Object	target;
	public final int		index;

	public IdentityKey(Object target, int index) {
		this.target = target;
		this.index = index;
	}

	@Override
	public final boolean equals(Object obj) {
		if (!(obj instanceof IdentityKey)) {
			return false;
		}

		IdentityKey k = (IdentityKey) obj;
		return this.target == k.target && this.index == k.index;
	}

	@Override
	public final int hashCode() {
		// Agrees with equals: an identity hash of 2 with index 3 gives 2*65535+3 = 131073; larger
		// products wrap on overflow.
		return System.identityHashCode(target) * 65535 + index;
	}
}
