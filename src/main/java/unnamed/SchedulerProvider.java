/*
 * Builds a new Scheduler2 on each get call, wrapping the instance held by the supplier, which must
 * be an InstanceSupplier.
 */
package unnamed;

public final class SchedulerProvider implements Provider2 {

    public SchedulerProvider(ContextSupplier2 supplier) {
        this.provider = supplier;
    }

    @Override
    public final Scheduler2 get() {
        Scheduler2 source = (Scheduler2) ((InstanceSupplier) this.provider).instance;
        return new Scheduler2(source);
    }

    private final ContextSupplier2 provider;
}
