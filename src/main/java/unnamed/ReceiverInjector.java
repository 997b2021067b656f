package unnamed;

import com.google.android.apps.scone.phenotype.SconePhenotypeReceiver;

/**
 * Adds a SconePhenotypeReceiver injection method to the ReceiverConsumer contract.
 */
public interface ReceiverInjector extends ReceiverConsumer {
  void injectReceiver(SconePhenotypeReceiver receiver);
}
