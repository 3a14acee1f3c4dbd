// Stand-in: the transport runtime's event scheduler (no served package holds it); ComponentProvider calls none of its members.
package unnamed;

/**
 * Takes the events handed to the transport runtime and schedules their upload.
 */
public interface Config {
}
