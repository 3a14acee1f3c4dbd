/*
 * Handles background-state changes for its owner: a true flag only touches the owner, a false one
 * stops whatever the owner's state supplier returns.
 */
package unnamed;

import com.google.android.gms.common.api.internal.BackgroundDetector;

public final class ToggleListener implements BackgroundDetector.BackgroundStateChangeListener {
  public final ToggleOwner controller;

  @Override
  public final void onBackgroundStateChanged(boolean toggled) {
    ToggleOwner own = controller;
    if (toggled) {
      own.getClass();
      return;
    }
    own.stateSupplier.get().stop();
  }

  public ToggleListener(ToggleOwner own) {
    controller = own;
  }
}
