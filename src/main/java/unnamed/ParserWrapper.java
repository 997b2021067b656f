package unnamed;

/** The default-instance parser under another name; see {@link loh}. */
public class ParserWrapper extends loh {
    public ParserWrapper(lol defaultInstance) {
        super(defaultInstance);
    }
}
