/*
 * Singleton that supplies a new empty ArrayList both as a Callable and as a Function, ignoring the
 * Function's argument.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public enum EmptyListSupplier implements Callable, Function {

    INSTANCE;

    @Override
    public Object apply(Object unused) throws Exception {
        return new ArrayList();
    }

    @Override
    public Object call() throws Exception {
        return new ArrayList();
    }

}
