package unnamed;

/** The default-instance parser under another name; see {@link loh}. */
public class jcs extends loh {
    public jcs(lol defaultInstance) {
        super(defaultInstance);
    }
}
