package unnamed;

/**
 * Checks of what the user typed before a request goes out.
 */
public final class InputValidator {
  private InputValidator() {}

  /** An SMS code is checked for its length only (at least 4), as the login screen does; its content is left to the server. */
  public static boolean isValidCode(String code) {
    return code != null && code.length() >= 4;
  }
}
