package unnamed;

/** The message marshaller under another shrunk name; see {@link nga}. */
public final class klx extends nga {

    public klx(lol defaultInstance) {
        super(defaultInstance);
    }
}
