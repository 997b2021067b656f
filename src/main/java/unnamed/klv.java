package unnamed;

/** The log tag keys: a tags a statement with the subsystem that writes it. */
public final class klv {
    public static final klf a = new klf("tag", String.class, false, false);

    private klv() {
    }
}
