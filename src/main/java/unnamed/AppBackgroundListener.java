/*
 * Turns background-state callbacks into adding or removing the "app_in_background" flag on an
 * AppCheckManager, so the flag follows the most recently reported state.
 */
package unnamed;

import com.google.android.gms.common.api.internal.BackgroundDetector;

/**
 * 应用前后台切换时设置或清除 "app_in_background" 标志
 */
public final class AppBackgroundListener implements BackgroundDetector.BackgroundStateChangeListener {

    public final StateFlagHandler target;

    public AppBackgroundListener(AppCheckManager manager) {
        this.target = manager;
    }

    @Override
    public final void onBackgroundStateChanged(boolean isBackground) {
        // The cast holds because the constructor only accepts an AppCheckManager.
        if (isBackground) {
            ((AppCheckManager) target).addFlag("app_in_background");
        } else {
            ((AppCheckManager) target).removeFlag("app_in_background");
        }
    }
}
