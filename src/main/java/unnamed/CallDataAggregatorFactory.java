/*
 * Supplies a new CallDataAggregator, built from the component's self field, on each getValue call;
 * nothing is cached.
 */
package unnamed;

public final class CallDataAggregatorFactory implements ContextSupplier2 {
    final SatelliteComponent component;

    public CallDataAggregatorFactory(SatelliteComponent component) {
        this.component = component;
    }

    @Override
    public final CallDataAggregator getValue() {
        return new CallDataAggregator(this.component.self);
    }
}
