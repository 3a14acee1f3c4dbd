package unnamed;

/** The name of the format events are stored in. */
public final class StoreFormat {
  public final String name;

  private StoreFormat(String name) {
    this.name = name;
  }

  public static StoreFormat of(String name) {
    return new StoreFormat(name);
  }
}
