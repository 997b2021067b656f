package unnamed;

import com.google.android.apps.scone.container.ContainerReceiver;

/**
 * An entry point of the application's component: j injects a ContainerReceiver's fields.
 */
public interface ContainerReceiverInjector extends ContainerReceiverHolder, ContainerReceiverCallback {
    void j(ContainerReceiver receiver);

    @Override
    default void setReceiver(ContainerReceiver receiver) {
        j(receiver);
    }

    @Override
    default void onContainerReceived(ContainerReceiver receiver) {
        j(receiver);
    }
}
