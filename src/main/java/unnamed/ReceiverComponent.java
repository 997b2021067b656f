package unnamed;

/**
 * The application's component as a receiver of another version injects itself through it: inject
 * is the entry point of a receiver that has nothing to inject (RadioStateReceiver), so it does
 * nothing. The component's own entry points of that kind are all alike; esf serves it.
 */
public interface ReceiverComponent {
    void inject();
}
