package unnamed;

/**
 * A service NonNullProvider hands out once one is set in {@link ProvidedInstances}.
 */
public interface ProvidedService {
}
