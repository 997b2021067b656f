package unnamed;

/**
 * What ActivityBase hands back from onRetainNonConfigurationInstance: the retained component, the
 * value its manager's second holder gives, and a third value it leaves null.
 */
public final class RetainedInstance {
    public final RetainedComponent retainedComponent;
    public final mah retainedValue;
    public final Object extra;

    public RetainedInstance(RetainedComponent retainedComponent, mah retainedValue, Object extra) {
        this.retainedComponent = retainedComponent;
        this.retainedValue = retainedValue;
        this.extra = extra;
    }
}
