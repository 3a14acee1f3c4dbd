/*
 * Backs the internal.platform functions by a kind fixed at construction: kind 0 runs the argument
 * check with zero and returns the Android release as a string.
 */
package unnamed;

import android.os.Build;

import java.util.List;

/**
 * A function of the internal.platform module; kind 0 is getVersion, the Android release.
 */
public final class PlatformFunction extends BaseFunction {
    public final int kind;

    public PlatformFunction(int kind) {
        super(kind == 0 ? "getVersion" : "platform");
        this.kind = kind;
    }

    @Override
    public Value invoke(Environment2 environment, List arguments) {
        if (kind == 0) {
            ValueUtil.checkArgumentCount(name, 0, arguments);
            return new StringItem(String.valueOf(Build.VERSION.RELEASE));
        }
        // Every kind other than 0 lands here, under the name "platform".
        throw new IllegalArgumentException(String.format("Unknown platform function %s", name));
    }
}
