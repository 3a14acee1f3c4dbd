package unnamed;

/** The name of this process, found once at start-up by App. */
public final class ProcessUtils {
  public static String currentProcessName;

  private ProcessUtils() {}

  public static String getProcessName() {
    return currentProcessName;
  }
}
