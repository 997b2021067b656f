/*
 * A message type with five strings, two ints and a bitField int; the constructor gives every
 * string a non-null start, and dynamicMethod serves new instances, a MessageBuilder, the
 * registered DEFAULT_INSTANCE and one shared parser.
 */
package unnamed;

public final class DownloaderInfo extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final DownloaderInfo DEFAULT_INSTANCE = new DownloaderInfo();
    public int bitField;
    public String clientName;
    public String clientId;
    public String deviceModel;
    public int sdkVersion;
    public String simOperator;
    public String flagValue;

    static {
        registerDefaultInstance(DownloaderInfo.class, DEFAULT_INSTANCE);
    }

    private DownloaderInfo() {
        // Each new instance, including DEFAULT_INSTANCE and those from method 4, starts with all
        // five strings empty rather than null, while sdkVersion and bitField start at zero.
        this.clientName = "";
        this.clientId = "";
        this.deviceModel = "";
        this.simOperator = "";
        this.flagValue = "";
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new DownloaderInfo();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (DownloaderInfo.class) {
                        parser = PARSER;
                        // Checked again under the class lock because another thread may have built
                        // the parser between the first read and taking the lock.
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
