package unnamed;

/** Callbacks that hand on what a lookup found. */
public final class Mappers {
  private Mappers() {}

  /** Receives the device id once it is known. */
  public interface Mapper {
    void uploadDeviceId(String deviceId);
  }
}
