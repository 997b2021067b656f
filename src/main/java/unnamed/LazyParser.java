package unnamed;

/** The default-instance parser under another name; see {@link loh}. */
public class LazyParser extends loh {
    public LazyParser(lol defaultInstance) {
        super(defaultInstance);
    }
}
