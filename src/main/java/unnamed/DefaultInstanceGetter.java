package unnamed;

/** The default-instance parser under another name; see {@link loh}. */
public class DefaultInstanceGetter extends loh {
    public DefaultInstanceGetter(lol defaultInstance) {
        super(defaultInstance);
    }
}
