package unnamed;

/**
 * A list field of int values.
 */
public interface IntList extends ProtoList2 {
}
