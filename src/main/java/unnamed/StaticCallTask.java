/*
 * Lets TaskHelper.invoke run as a Callable by holding its owner and argument, and returns whatever
 * invoke produces.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class StaticCallTask implements Callable {
    public final TaskHelper owner;
    public final Argument argument;

    public StaticCallTask(TaskHelper owner, ArgumentImpl argument) {
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final Object call() throws Exception {
        return TaskHelper.invoke(this.owner, this.argument);
    }
}
