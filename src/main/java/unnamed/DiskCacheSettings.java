/*
 * Holds a disk cache factory with a fixed size cap of 250 MiB (262,144,000 bytes).
 */
package unnamed;

public class DiskCacheSettings implements FileResolver.Tag {
  public final Factory factory;
  public final long maxSizeBytes;

  public DiskCacheSettings(Factory diskCacheFactory) {
    this.maxSizeBytes = 250 * 1024 * 1024;
    this.factory = diskCacheFactory;
  }

  public interface Factory {
  }
}
