package unnamed;

import com.google.android.apps.scone.phenotype.SconePhenotypeReceiver;

/** Injection consumer that injects into the SconePhenotypeReceiver. */
public interface ReceiverConsumer {
  void inject(SconePhenotypeReceiver receiver);
}
