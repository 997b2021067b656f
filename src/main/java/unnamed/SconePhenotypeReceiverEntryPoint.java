package unnamed;

import com.google.android.apps.scone.phenotype.SconePhenotypeReceiver;

/**
 * An entry point of the application's component: p injects a SconePhenotypeReceiver's fields.
 */
public interface SconePhenotypeReceiverEntryPoint extends ReceiverInjector {
    void p(SconePhenotypeReceiver receiver);

    @Override
    default void inject(SconePhenotypeReceiver receiver) {
        p(receiver);
    }

    @Override
    default void injectReceiver(SconePhenotypeReceiver receiver) {
        p(receiver);
    }
}
