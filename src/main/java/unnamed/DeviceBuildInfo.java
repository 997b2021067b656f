/*
 * Holds a device's build id, build type and radio version as three string fields plus an int bit
 * field, all read and written directly. The constructor starts each string empty rather than null.
 * dynamicMethod gives the base class, by request number, new instances, a ProtoBuilder, the shared
 * default or a parser created lazily under the class lock.
 */
package unnamed;

public final class DeviceBuildInfo extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final DeviceBuildInfo DEFAULT_INSTANCE = new DeviceBuildInfo();
    public int bitField0;
    public String buildId;
    public String buildType;
    public String radioVersion;

    static {
        registerDefaultInstance(DeviceBuildInfo.class, DEFAULT_INSTANCE);
    }

    /**
     * Each string starts empty, so reading a field of a new or default instance never yields null
     * unless a caller assigns null to it.
     */
    private DeviceBuildInfo() {
        this.buildId = "";
        this.buildType = "";
        this.radioVersion = "";
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new DeviceBuildInfo();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (DeviceBuildInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw null;
        }
    }
}
