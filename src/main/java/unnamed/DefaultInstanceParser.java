package unnamed;

/** The default-instance parser under another name; see {@link loh}. */
public class DefaultInstanceParser extends loh {
    public DefaultInstanceParser(lol defaultInstance) {
        super(defaultInstance);
    }
}
