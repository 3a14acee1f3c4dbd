/*
 * Works out the device maker once, at class load, by comparing Build.MANUFACTURER with each
 * brand's aliases, ignoring case. Brands are tried in declaration order, the first match wins, and
 * OTHER is the fallback.
 */
package unnamed;

import android.os.Build;

public final class DeviceBrandDetector {

  public static final Brand DEVICE_BRAND;

  public enum Brand {
    HUAWEI("HuaWei", "HUAWEI"),
    XIAOMI("XiaoMi", "Xiaomi"),
    SAMSUNG("SanXing", "samsung"),
    SONY("SuoNi", "Sony"),
    MEIZU("MeiZu", "Meizu"),
    OPPO("OPPO", "OPPO"),
    VIVO("vivo", "vivo"),
    LETV("LeShi", "Letv"),
    ZTE("ZhongXing", "ZTE"),
    YULONG("Kupai", "Coolpad", "YuLong"),
    LENOVO("LianXiang", "LENOVO"),
    LG("LG", "LG", "LGE"),
    SMARTISAN("ChuiZi", "smartisan"),
    HTC("HTC", "HTC"),
    GIONEE("JinLi", "GIONEE"),
    _360("KuQi", "360"),
    MOTOROLA("MoTuoLuoLa", "motorola"),
    NUBIA("NuBiYa", "nubia"),
    ONEPLUS("YiJia", "OnePlus"),
    Google("Google", "Google"),
    OTHER("other", "other");

    /**
     * Manufacturer strings that map to this brand; displayName plays no part in matching.
     */
    public String[] aliases;
    public String displayName;

    private Brand(String displayName, String... aliases) {
      this.displayName = displayName;
      this.aliases = aliases;
    }
  }

  static {
    String manufacturer = Build.MANUFACTURER;
    Brand detected = Brand.OTHER;
    Brand[] brands = Brand.values();
    for(int index = 0; index < brands.length; ++index) {
      Brand brand = brands[index];
      String[] aliases = brand.aliases;
      int aliasIndex = 0;
      boolean match = false;
      // Scans the aliases, setting match and breaking on the first equal one; running out of
      // aliases breaks with match still false. E.g. "lge" fails both "LG" entries and matches at
      // index 2.
      while(true) {
        if(aliasIndex < aliases.length) {
          if(!aliases[aliasIndex].equalsIgnoreCase(manufacturer)) {
            ++aliasIndex;
            continue;
          }
          match = true;
        }
        break;
      }
      if(match) {
        detected = brand;
        break;
      }
    }
    DEVICE_BRAND = detected;
  }
}
