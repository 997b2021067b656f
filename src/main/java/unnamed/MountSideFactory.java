package unnamed;

/**
 * Makes the device's MountSide from the context binding, as the older pointing info updater
 * factory (PointingInfoUpdaterFactory kind 0) reads it; the current graph makes it in place.
 */
public final class MountSideFactory implements InstanceFactory<MountSide> {
    private final mcl contextProvider;

    public MountSideFactory(mcl contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final MountSide a() {
        return new MountSide(((mbw) this.contextProvider).b());
    }
}
