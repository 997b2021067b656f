/*
 * Holds a trained forest: a version number, a list of trees whose entries are WifiScoreStatsList,
 * and per-feature means and standard deviations. ModelLoader parses instances against
 * DEFAULT_INSTANCE and compares their version, and RandomForestScorer walks the trees.
 * dynamicMethod serves the default instance, new instances, builders, schema info and a parser
 * created once under a class lock.
 */
package unnamed;

public final class ForestModel extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final ForestModel DEFAULT_INSTANCE = new ForestModel();
    public int version;
    private int flags;
    /**
     * Starts as the shared empty list, so a model parsed with no trees iterates nothing.
     */
    public ProtoList trees = EmptyProtoList.EMPTY;
    public ProtoDoubleList featureMeans;
    public ProtoDoubleList featureStds = ProtoDoubleLists.EMPTY;

    static {
        ProtoMessage.registerDefaultInstance(ForestModel.class, DEFAULT_INSTANCE);
    }

    private ForestModel() {
        ProtoDoubleList protoDoubleList = ProtoDoubleLists.EMPTY;
        featureMeans = protoDoubleList;
    }

    public static ForestModel parseFrom(java.io.InputStream input) throws java.io.IOException {
        return ProtoMessage.parseFrom(DEFAULT_INSTANCE, input);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg1) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The class literal tells the schema which type the repeated trees entries hold.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", WifiScoreStatsList.class, "", "", ""});
            case 3:
                return new ForestModel();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile field is read once without locking, and only a null read takes the
                // lock; the second read inside it keeps two threads from each installing a parser.
                ProtoParser obj = PARSER;
                if (obj == null) {
                    ProtoParser parser;
                    synchronized (ForestModel.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                    return parser;
                }
                return obj;
            default:
                throw null;
        }
    }
}
