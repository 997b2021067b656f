/*
 * A message holding a group name, a version number and a presence word, with a default instance
 * registered in the static block. dynamicMethod answers numbered requests with a marker byte, a
 * freshly built message info, a new instance, a builder, the default or a parser created once
 * under the class lock.
 */
package unnamed;

/**
 * One coverage file group the device holds, as kept in the downloaded-file-groups store: the
 * group's name and the version of it that was downloaded and moved into place.
 */
public final class FileGroupData extends ProtoMessage implements ProtoMessageType {
    public static final FileGroupData DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
    public int bitField0;
    public String groupName = "";
    public int versionNumber;

    static {
        FileGroupData fileGroupData = new FileGroupData();
        DEFAULT_INSTANCE = fileGroupData;
        ProtoMessage.registerDefaultInstance(FileGroupData.class, fileGroupData);
    }

    private FileGroupData() {
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The info object and its three-element array are rebuilt on every request; only
                // the parser is cached.
                Object[] objects = {"", "", ""};
                return new RawMessageInfo(FileGroupData.DEFAULT_INSTANCE, "", objects);
            case 3:
                return new FileGroupData();
            case 4:
                return new MessageBuilder(FileGroupData.DEFAULT_INSTANCE);
            case 5:
                return FileGroupData.DEFAULT_INSTANCE;
            case 6:
                ProtoParser parser = FileGroupData.PARSER;
                if (parser == null) {
                    synchronized (FileGroupData.class) {
                        parser = FileGroupData.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(FileGroupData.DEFAULT_INSTANCE);
                            FileGroupData.PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Unlike the other messages here, an id without a case, such as 2, returns null
                // here instead of throwing.
                return null;
        }
    }
}
