package unnamed;

/** Holds the one HolderValue that ServiceSupplier kind 7 reads. */
public final class StaticHolder {
    public static final HolderValue VALUE = new HolderValue();

    private StaticHolder() {}
}
