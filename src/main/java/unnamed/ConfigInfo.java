/*
 * Holds one immutable configuration entry of six strings plus an ExtraInfo.
 */
package unnamed;

public final class ConfigInfo {

    public final String key;
    public final String label;
    public final String kind;
    public final String value;
    public final String secret;
    public final String version;
    public final ExtraInfo extra;


    /**
     * The parameter order differs from the field order: version comes second, right after key, so
     * callers passing arguments by position must put it there.
     */
    public ConfigInfo(String key, String version, String label, String kind,
                      String value, String secret, ExtraInfo extra) {
        this.key = key;
        this.label = label;
        this.kind = kind;
        this.value = value;
        this.secret = secret;
        this.version = version;
        this.extra = extra;
    }
}
