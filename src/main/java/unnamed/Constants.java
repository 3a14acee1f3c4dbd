/*
 * Holds a single flag constant, set to zero in a static initializer.
 */
package unnamed;

public final class Constants {

  public static final int DEFAULT_FLAGS;

  static {
    DEFAULT_FLAGS = 0;
    Constants.class.getClassLoader();
  }
}
