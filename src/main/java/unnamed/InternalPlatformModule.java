/*
 * A function object named "internal.platform" that registers a getVersion member; invoking the
 * object itself always returns Value.UNDEFINED.
 */
package unnamed;

import java.util.List;

public final class InternalPlatformModule extends BaseFunction {
    public InternalPlatformModule() {
        super("internal.platform");
        members.put("getVersion", new PlatformFunction(0));
    }

    @Override
    public final Value invoke(Environment2 environment2, List list) {
        return Value.UNDEFINED;
    }
}
