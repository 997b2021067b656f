package unnamed;

/** Carries the extension registry through a parse from a byte array. */
public final class lnb {
    public final loa d;

    public lnb(loa registry) {
        if (registry == null) {
            throw null;
        }
        this.d = registry;
    }
}
