package unnamed;

import java.util.Map;

/**
 * Applies the result of an app check request to the {@link AppCheckManager} and, if requested,
 * restores its state afterwards.
 */
public final class AppCheckFinishListener implements AppCheckManager.AppCheckCallback {
  public final boolean finishOnDone;
  public final AppCheckManager owner;

  public AppCheckFinishListener(AppCheckManager appCheckManager, boolean finishOnDone) {
    this.owner = appCheckManager;
    this.finishOnDone = finishOnDone;
  }

  @Override
  public final void onResult(Map result) {
    AppCheckManager manager = this.owner;
    String status = (String) result.get("");
    if (status.equals("")) {
      manager.invalidAppCheckTokenCount = 0;
    } else {
      manager.appCheckToken = null;
      manager.forceAppCheckTokenRefresh = true;
      String reason = (String) result.get("");
      manager.logger.debug("App check failed: " + status + " (" + reason + ")", null);
    }
    if (this.finishOnDone) {
      manager.restoreState();
    }
  }
}
