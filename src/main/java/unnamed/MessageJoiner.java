package unnamed;

import com.library.common.help.LuBanHelper;

/**
 * The compression policy of LuBanHelper's list compression: non-empty paths that are not GIFs.
 */
public final class MessageJoiner implements CompressPolicy {
    @Override
    public boolean apply(String path) {
        return LuBanHelper.isCompressibleImageCheck(path);
    }
}
