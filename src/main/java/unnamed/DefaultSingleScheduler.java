/*
 * Builds its parent from SingleThreadFactory.create() and adds nothing else.
 */
package unnamed;

public final class DefaultSingleScheduler extends AbstractMessage implements Provider {
	public DefaultSingleScheduler() {
		super(SingleThreadFactory.create());
	}
}
