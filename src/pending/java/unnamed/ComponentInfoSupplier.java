package unnamed;

public final class ComponentInfoSupplier implements ContextSupplier2 {
    final SatelliteComponent component;

    public ComponentInfoSupplier(SatelliteComponent component) {
        this.component = component;
    }

    @Override
    public final CallDataAggregator getValue() {
        return new CallDataAggregator(this.component.self);
    }
}
