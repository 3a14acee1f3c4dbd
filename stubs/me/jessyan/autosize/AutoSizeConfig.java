// Stand-in for AndroidAutoSize (not served here): it keeps the settings; screens keep their own
// density, as no scaling is applied.
package me.jessyan.autosize;

public final class AutoSizeConfig {
  private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();
  private boolean customFragment;
  private boolean excludeFontScale;
  private boolean useDeviceSize;
  private boolean baseOnWidth = true;
  private boolean log;

  private AutoSizeConfig() {}

  public static AutoSizeConfig getInstance() {
    return INSTANCE;
  }

  public AutoSizeConfig setCustomFragment(boolean customFragment) {
    this.customFragment = customFragment;
    return this;
  }

  public AutoSizeConfig setExcludeFontScale(boolean excludeFontScale) {
    this.excludeFontScale = excludeFontScale;
    return this;
  }

  public AutoSizeConfig setUseDeviceSize(boolean useDeviceSize) {
    this.useDeviceSize = useDeviceSize;
    return this;
  }

  public AutoSizeConfig setBaseOnWidth(boolean baseOnWidth) {
    this.baseOnWidth = baseOnWidth;
    return this;
  }

  /**
   * Only stored here, while AndroidAutoSize's setLog also turns the library's own logging on or
   * off.
   */
  public AutoSizeConfig setLog(boolean log) {
    this.log = log;
    return this;
  }
}
