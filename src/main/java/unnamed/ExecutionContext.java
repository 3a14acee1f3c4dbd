package unnamed;

/** Where stored events go: a named backend, a priority and the backend's extra data. */
public abstract class ExecutionContext {
  public abstract String getName();

  public abstract LevelCodes getLevel();

  public abstract byte[] getData();

  public static ExecutionContextImpl.Builder builder() {
    return new ExecutionContextImpl.Builder().setLevel(LevelCodes.DEFAULT);
  }
}
