/*
 * Mutable holder for one string, which the no-argument constructor leaves null.
 */
package unnamed;

public final class StringHolder2 {

	public String value;

	public StringHolder2( ) {
	}

	public StringHolder2( String value ) {
		this.value = value;
	}

}
