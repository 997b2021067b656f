package unnamed;

/**
 * An entry point of the application's component: r injects a component that has nothing to
 * inject, so it does nothing. The receivers of another version call it inject.
 */
public interface esf extends ReceiverComponent {
    void r();

    @Override
    default void inject() {
        r();
    }
}
