/*
 * Keeps a destination's name, level and data as given. Its builder rejects a null name or level
 * passed to the setters, and build refuses to run without a name.
 */
package unnamed;

/** The ExecutionContext that its builder makes. */
public final class ExecutionContextImpl extends ExecutionContext {
  private final String name;
  private final LevelCodes level;
  private final byte[] data;

  ExecutionContextImpl(String name, LevelCodes level, byte[] data) {
    this.name = name;
    this.level = level;
    this.data = data;
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public LevelCodes getLevel() {
    return level;
  }

  @Override
  public byte[] getData() {
    return data;
  }

  public static final class Builder {
    private String name;
    private LevelCodes level;
    /**
     * Has no setter and is assigned directly; it may stay null and is passed on as is.
     */
    public byte[] data;

    public Builder setName(String name) {
      if (name == null) {
        throw new NullPointerException("Null name");
      }
      this.name = name;
      return this;
    }

    public Builder setLevel(LevelCodes level) {
      if (level == null) {
        throw new NullPointerException("Null level");
      }
      this.level = level;
      return this;
    }

    /**
     * Level is not checked here; a builder from ExecutionContext.builder() already has it set to
     * DEFAULT.
     */
    public ExecutionContext build() {
      if (name == null) {
        throw new IllegalStateException("Missing required properties: name");
      }
      return new ExecutionContextImpl(name, level, data);
    }
  }
}
