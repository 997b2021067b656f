/*
 * A message type whose one field, groups, is a list that starts as the shared
 * EmptyProtoList.EMPTY; the static block makes and registers the default instance, and
 * dynamicMethod serves message info, new instances, a MessageBuilder, the default instance and a
 * lazily made parser.
 */
package unnamed;

/**
 * What the CBRS coverage monitor keeps in mdd/DownloadedFileGroups.pb: the coverage file groups
 * downloaded so far, one FileGroupData each, so that a later start knows which version of each
 * carrier's group is already in place.
 */
public final class DownloadedFileGroups extends ProtoMessage implements ProtoMessageType {
    public static final DownloadedFileGroups DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
    public ProtoList groups = EmptyProtoList.EMPTY;

    static {
        // DEFAULT_INSTANCE is assigned here, before registration, so registration receives a
        // non-null instance.
        DownloadedFileGroups downloadedFileGroups = new DownloadedFileGroups();
        DEFAULT_INSTANCE = downloadedFileGroups;
        ProtoMessage.registerDefaultInstance(DownloadedFileGroups.class, downloadedFileGroups);
    }

    private DownloadedFileGroups() {
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Unlike the field-less types here, the message info gets an object table, and
                // that table includes FileGroupData.class.
                Object[] objects = {"", FileGroupData.class};
                return new RawMessageInfo(DownloadedFileGroups.DEFAULT_INSTANCE, "", objects);
            case 3:
                return new DownloadedFileGroups();
            case 4:
                return new MessageBuilder(DownloadedFileGroups.DEFAULT_INSTANCE);
            case 5:
                return DownloadedFileGroups.DEFAULT_INSTANCE;
            case 6:
                ProtoParser parser = DownloadedFileGroups.PARSER;
                if (parser == null) {
                    synchronized (DownloadedFileGroups.class) {
                        parser = DownloadedFileGroups.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DownloadedFileGroups.DEFAULT_INSTANCE);
                            DownloadedFileGroups.PARSER = parser;
                        }
                    }
                }
                return parser;
            // Where the other message types here throw null, an unhandled method number returns
            // null, so method 2 yields null rather than an exception.
            default:
                return null;
        }
    }
}
