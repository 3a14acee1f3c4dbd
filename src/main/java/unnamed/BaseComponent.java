/*
 * Abstract base that joins AbstractComponent with the ComponentApi contract and adds nothing
 * itself.
 */
package unnamed;

public abstract class BaseComponent extends AbstractComponent implements ComponentApi {

}
