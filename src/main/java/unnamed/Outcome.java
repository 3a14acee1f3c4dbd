/*
 * Serializable abstract result whose subclasses supply a value and a done flag; it holds no state
 * itself.
 */
package unnamed;

import java.io.Serializable;

abstract public class Outcome implements Serializable
{
	/* Constructors ***************************************************************/
	public Outcome()
	{
		/* Empty */
	}

	/* Public Methods *************************************************************/
	public abstract Object getValue();
	public abstract boolean isDone();
}
