/*
 * Callback contract with a single method that receives one Event.
 */
package unnamed;

public interface Consumer {
    void consume(Event event);
}
