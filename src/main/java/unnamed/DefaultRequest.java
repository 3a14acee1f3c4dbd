package unnamed;

public final class DefaultRequest extends MessageBuilderBase implements Provider {
  public DefaultRequest() {
    super(CountMessage.getDefaultInstance());
  }

  public DefaultRequest(int ignored) {
    super(CountMessage.getDefaultInstance());
  }
}
