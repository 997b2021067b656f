package unnamed;

public final class cnb implements ContextSupplier2 {
    final SatelliteComponent component;

    public cnb(SatelliteComponent component) {
        this.component = component;
    }

    @Override
    public final CallDataAggregator getValue() {
        return new CallDataAggregator(this.component.self);
    }
}
