/*
 * Immutable start and end pair; start is not checked against end.
 */
package unnamed;

public final class TimeSpan {
	  public final long start;
	    public final long end;

	    public TimeSpan(long start, long end) {
	        this.start = start;
	        this.end = end;
	    }
}
