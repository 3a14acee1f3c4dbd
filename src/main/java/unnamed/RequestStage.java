package unnamed;

/**
 * A stage of a request's handling; RequestHolder is one, and no file calls a member.
 */
public interface RequestStage {
}
