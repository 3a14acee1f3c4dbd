/*
 * Provider that also exposes two AbstractMessage results, an int status code and LiteralByteString
 * details.
 */
package unnamed;

public interface ResultSource extends Provider
{
	AbstractMessage getPrimaryResult();

	AbstractMessage getSecondaryResult();

	int getStatusCode();
	
	LiteralByteString getDetails();
}
