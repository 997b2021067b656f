package unnamed;

import com.google.android.apps.scone.container.ContainerReceiver;

/**
 * Interface for objects that take a {@link ContainerReceiver}.
 */
public interface ContainerReceiverHolder {

  /**
   * Sets the ContainerReceiver.
   *
   * @param receiver the ContainerReceiver for this object.
   */
  void setReceiver(ContainerReceiver receiver);
}
