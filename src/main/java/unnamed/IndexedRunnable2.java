/*
 * Binds an owner and a fixed index, so running it calls process on the owner with that index.
 */
package unnamed;

public final class IndexedRunnable2 implements Runnable {

	public final OwnerController owner;
	public final int index;

	public IndexedRunnable2( OwnerController owner, int index )
	{
		this.owner = owner;
		this.index = index;
	}

	@Override
	public final void run( )
	{
		owner.process( index );
	}

}
