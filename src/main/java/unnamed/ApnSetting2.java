/*
 * A message type carrying APN settings as ints, strings and booleans, with a bit field among them;
 * a new instance starts with every string empty and every number and flag at zero or false.
 */
package unnamed;

public final class ApnSetting2 extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final ApnSetting2 DEFAULT_INSTANCE = new ApnSetting2();
    public int name;
    public int apn;
    public int proxy;
    public int port;
    public String mmsc;
    public int mmsProxy;
    public int mmsPort;
    public int user;
    public String password;
    public int authType;
    public int protocol;
    public int roamingProtocol;
    public boolean carrierEnabled;
    public int networkTypeBitmask;
    public int apnTypeBitmask;
    public int mtuV4;
    public int mtuV6;
    public int bitField0;
    public int proxyPort;
    public int mmsProxyPort;
    public int id;
    public boolean enabled;
    public int profileId;
    public boolean persistent;
    public int mvnoType;
    public int carrierId;
    public boolean alwaysOn;
    public boolean userEdited;
    public String entryName;
    public String apnName;
    public String proxyAddress;
    public String mmsProxyAddress;
    public String operatorNumeric;
    public int types;
    public int opNumeric;
    public int networkTypes;

    static {
        registerDefaultInstance(ApnSetting2.class, DEFAULT_INSTANCE);
    }

    private ApnSetting2() {
        // Only the seven String fields need setting here; Java already gives int and boolean
        // fields zero and false, while a String would otherwise start as null.
        this.mmsc = "";
        this.password = "";
        this.entryName = "";
        this.apnName = "";
        this.proxyAddress = "";
        this.mmsProxyAddress = "";
        this.operatorNumeric = "";
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // After the shift by one, id 1 gives the byte 1, 3 the message info, 4 a new ApnSetting2,
        // 5 a MessageBuilder, 6 the default instance and 7 the parser; 2 and any other id throw.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ApnSetting2();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // The volatile read lets callers skip the lock after the first parser is stored,
                // and the re-read under the lock keeps it to one.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (ApnSetting2.class) {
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
