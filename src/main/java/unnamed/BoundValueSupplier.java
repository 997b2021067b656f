package unnamed;

/**
 * Supplies a value from the one object it was made with; kind picks what get() makes of it. Kind
 * 1 hands on the value of a lazy provider (the UE capability downloader's supplier, which
 * CacheSignalSuppliers 12 wraps in a done future, and the IoTasks supplier that djh 3 gives its
 * component builder; the first commit calls that one LazyAdapter 0), kind 2 is the IO task factory a component
 * builder is given, and kind 4 the help client of an activity (the settings gateway's help link).
 */
public final class BoundValueSupplier implements LazyProvider {
    private final Object source;
    private final int kind;

    public BoundValueSupplier(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 1:
                return ((LazyProvider) source).get();
            case 4:
                // The activity's help client; the caller runs its in-product help call through it.
                return new GoogleApi((android.app.Activity) source, null, null, ApiSettings.DEFAULT);
            default:
                // No caller shows what kind 2 (from IoTasks) makes.
                throw null;
        }
    }
}
