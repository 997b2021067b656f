package unnamed;

public final class ApplicationSupplier implements mcg {
    private final mcl applicationProvider;

    public ApplicationSupplier(mcl applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    /**
     * Builds a new hiq on every call rather than keeping one.
     */
    @Override
    public final hiq a() {
        return new hiq(((mbv) this.applicationProvider).a(), hqa.a, hik.a, hip.a);
    }
}
