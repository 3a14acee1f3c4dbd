/*
 * Defines converting an object, releasing it, and testing support for a result source.
 */
package unnamed;

public abstract class Converter {
  public abstract ConvertedValue convert(Object obj);

  public abstract void release(Object obj);

  public abstract boolean isSupported(ResultSource supported);
}
