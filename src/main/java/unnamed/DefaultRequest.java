/*
 * A message whose two constructors both build on CountMessage's default instance; the int argument
 * is ignored.
 */
package unnamed;

public final class DefaultRequest extends AbstractMessage implements Provider {
  public DefaultRequest() {
    super(CountMessage.getDefaultInstance());
  }

  public DefaultRequest(int ignored) {
    super(CountMessage.getDefaultInstance());
  }
}
