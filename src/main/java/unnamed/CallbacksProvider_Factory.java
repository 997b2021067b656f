package unnamed;

/** The binding of the callbacks the older graph's signal broker takes (ComponentFactory). */
public interface CallbacksProvider_Factory extends Provider2 {
    @Override
    Callbacks get();
}
