package unnamed;

public final class ComputationScheduler extends AbstractMessage implements Provider {
	public ComputationScheduler() {
		super(ComputationThreadFactory.create());
	}

	// Overload that starts from a different default instance.
	public ComputationScheduler(int marker) {
		// The marker value is never read; only choosing this overload matters.
		super(DefaultMessageFactory.create());
	}
}
