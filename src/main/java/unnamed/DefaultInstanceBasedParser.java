package unnamed;

/** The default-instance parser under another name; see {@link loh}. */
public class DefaultInstanceBasedParser extends loh {
    public DefaultInstanceBasedParser(lol defaultInstance) {
        super(defaultInstance);
    }
}
