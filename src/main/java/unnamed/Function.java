package unnamed;

/**
 * A Function is a relation between a set of inputs and a set of outputs, with the property that each input is
 * related to exactly one output.
 *
 */
public interface Function<T, R> {

	/**
	 * Applies this function to the given argument.
	 *
	 * @param t the function argument
	 * @return the function result
	 */
	R apply(final T t) throws Exception;

}
