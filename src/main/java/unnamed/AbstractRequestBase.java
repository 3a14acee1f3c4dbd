/*
 * Abstract request base that hands null to the BinderBase constructor.
 */
package unnamed;

public abstract class AbstractRequestBase extends BinderBase implements ServiceInterface {

    public static final int DEFAULT_FLAGS = 0;

    protected AbstractRequestBase() {
        super(null);
    }
}
