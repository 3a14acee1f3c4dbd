package unnamed;

public final class ProfileInfo extends GeneratedMessageBase implements Provider {
    private static final ProfileInfo defaultInstance = new ProfileInfo();

    private int bitField;
    private int count_;
    public final boolean hasCount() {
        return (this.bitField & 2) != 0;
    }

    public final int getCount() {
        return this.count_;
    }

    private String name_ = "";

    public final String getName() {
        return this.name_;
    }

    private boolean enabled_;
    public final boolean hasEnabled() {
        return (this.bitField & 4) != 0;
    }

    public final boolean isEnabled() {
        return this.enabled_;
    }

    private boolean active_;
    public final boolean hasActive() {
        return (this.bitField & 8) != 0;
    }

    public final boolean isActive() {
        return this.active_;
    }

    public ProfileInfo() {
    }

    @Override
    public final Object dynamicMethod(int what) {
        switch (what - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = {"", "", "", "", ""};
                ProfileInfo defaultInstance = ProfileInfo.defaultInstance;
                return new RawMessageInfo(defaultInstance, "", objects);
            }
            case 3:
                return new ProfileInfo();
            case 4:
                return new ConfigBuilder(0);
            case 5:
                return ProfileInfo.defaultInstance;
            default:
                return null;
        }
    }

    public static void setName(ProfileInfo instance, String name) {
        name.getClass();
        instance.bitField |= 1;
        instance.name_ = name;
    }

    static {
        GeneratedMessageBase.registerDefaultInstance(ProfileInfo.class, defaultInstance);
    }

    public static ProfileInfo getDefaultInstance() {
        return defaultInstance;
    }

}
