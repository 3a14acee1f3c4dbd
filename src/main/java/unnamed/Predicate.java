/*
 * Tests a value of type T; ALWAYS_TRUE accepts every input, including null.
 */
package unnamed;

public interface Predicate<T> {
	Predicate<Object> ALWAYS_TRUE = new Predicate<Object>() {
		@Override
		public final boolean test(Object x) {
			return true;
		}
	};

	boolean test(T value);
}
