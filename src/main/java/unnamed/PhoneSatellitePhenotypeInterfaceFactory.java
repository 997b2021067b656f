/*
 * Builds a PhoneSatellitePhenotypeInterface from fourteen suppliers that are fixed at
 * construction. Each get call resolves the executor and the three component names on the spot,
 * wraps the remaining ten suppliers with ProviderUtils.lazy without calling them, and passes all
 * fourteen values by position to the constructor. Nothing is cached, so every call yields a new
 * instance and reads the first four suppliers again.
 */
package unnamed;

import android.content.ComponentName;

import java.util.concurrent.Executor;

/**
 * Builds a new PhoneSatellitePhenotypeInterfaceImpl on each get. The executor and the three
 * component names are resolved right away; the other ten suppliers are only wrapped with
 * ProviderUtils.lazy.
 */
public final class PhoneSatellitePhenotypeInterfaceFactory implements Provider2 {
    /**
     * Only stores the suppliers and calls none of them, so a supplier that fails does so on the
     * first get, not at construction.
     */
    public PhoneSatellitePhenotypeInterfaceFactory(jni executorProvider, jni primaryComponentProvider, jni secondaryComponentProvider, jni tertiaryComponentProvider, jni providerE, jni providerF, jni providerG, jni providerH, jni providerI, jni providerJ, jni providerK, jni providerL, jni providerM, jni providerN) {
        this.executorProvider = executorProvider;
        this.primaryComponentProvider = primaryComponentProvider;
        this.secondaryComponentProvider = secondaryComponentProvider;
        this.tertiaryComponentProvider = tertiaryComponentProvider;
        this.providerE = providerE;
        this.providerF = providerF;
        this.providerG = providerG;
        this.providerH = providerH;
        this.providerI = providerI;
        this.providerJ = providerJ;
        this.providerK = providerK;
        this.providerL = providerL;
        this.providerM = providerM;
        this.providerN = providerN;
    }

    /**
     * get writes no field, so concurrent calls share nothing but the suppliers.
     */
    @Override
    public final Object get() {
        // The cast to Executor throws ClassCastException if the supplier yields another type, and
        // it does so before any component name is read.
        Executor executor = (Executor) this.executorProvider.get();

        // The second to fourth suppliers must be ComponentNameSupplier instances, or the cast
        // throws ClassCastException.
        ComponentName primaryComponent = ((ActivityComponentNameFactory) this.primaryComponentProvider).getComponentName();

        ComponentName secondaryComponent = ((ActivityComponentNameFactory) this.secondaryComponentProvider).getComponentName();

        ComponentName tertiaryComponent = ((ActivityComponentNameFactory) this.tertiaryComponentProvider).getComponentName();

        // All ten wrapped suppliers have the same type, so the compiler cannot catch a swapped
        // position.
        LazyProvider providerEProvider = ProviderUtils.lazy(this.providerE);

        // The factory itself never calls get on providerE through providerN; when they are
        // resolved depends on the lazy wrapper.
        LazyProvider providerFProvider = ProviderUtils.lazy(this.providerF);

        LazyProvider providerGProvider = ProviderUtils.lazy(this.providerG);

        LazyProvider providerHProvider = ProviderUtils.lazy(this.providerH);

        LazyProvider providerIProvider = ProviderUtils.lazy(this.providerI);

        LazyProvider providerJProvider = ProviderUtils.lazy(this.providerJ);

        LazyProvider providerKProvider = ProviderUtils.lazy(this.providerK);

        LazyProvider providerLProvider = ProviderUtils.lazy(this.providerL);

        LazyProvider providerMProvider = ProviderUtils.lazy(this.providerM);

        LazyProvider providerNProvider = ProviderUtils.lazy(this.providerN);

        // Argument order must match the constructor's parameter order exactly.
        PhoneSatellitePhenotypeInterface config = new PhoneSatellitePhenotypeInterface(executor, primaryComponent, secondaryComponent, tertiaryComponent, providerEProvider, providerFProvider, providerGProvider, providerHProvider, providerIProvider, providerJProvider, providerKProvider, providerLProvider, providerMProvider, providerNProvider);
        // Each call returns a new object, so a caller that wants one shared instance must keep it
        // itself.
        return config;
    }

    /**
     * All fourteen fields are final and set only by the constructor, so get reads the same
     * suppliers on every call.
     */
    private final jni executorProvider;
    private final jni primaryComponentProvider;
    private final jni secondaryComponentProvider;
    private final jni tertiaryComponentProvider;
    private final jni providerE;
    private final jni providerF;
    private final jni providerG;
    private final jni providerH;
    private final jni providerI;
    private final jni providerJ;
    private final jni providerK;
    private final jni providerL;
    private final jni providerM;
    private final jni providerN;
}
