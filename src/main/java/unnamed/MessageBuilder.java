package unnamed;

public final class MessageBuilder extends AbstractMessage implements Provider {
	public MessageBuilder() {
		super(GeneratedMessage.getDefaultInstance());
	}

	// Overload that starts from a different default instance.
	public MessageBuilder(int marker) {
		// The marker value is never read; only choosing this overload matters.
		super(ProtoMessage.getDefaultInstance());
	}
}
