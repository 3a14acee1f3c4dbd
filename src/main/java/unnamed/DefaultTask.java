package unnamed;

public final class DefaultTask extends AbstractMessage implements Provider {
  // Both constructors start from the default message instance.
  public DefaultTask() {
    super(DefaultTaskMessage.defaultInstance());
  }

  /**
   * The argument is never read; the result matches the no-argument constructor.
   */
  public DefaultTask(int unused) {
    super(DefaultTaskMessage.defaultInstance());
  }
}
