package unnamed;

/** The default-instance parser under another version's name; see {@link loh}. */
public class ProtoParserBuilder extends loh {
    public ProtoParserBuilder(lol defaultInstance) {
        super(defaultInstance);
    }
}
