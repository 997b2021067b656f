package unnamed;

import android.content.ComponentName;

import java.util.concurrent.Executor;

/**
 * Builds a new PhoneSatellitePhenotypeInterfaceImpl on each get. The executor and the three
 * component names are resolved right away; the other ten suppliers are only wrapped with
 * ProviderUtils.lazy.
 */
public final class SatelliteConfigProvider2 implements Provider2 {
    public SatelliteConfigProvider2(ContextSupplier2 executorProvider, ContextSupplier2 primaryComponentProvider, ContextSupplier2 secondaryComponentProvider, ContextSupplier2 tertiaryComponentProvider, ContextSupplier2 providerE, ContextSupplier2 providerF, ContextSupplier2 providerG, ContextSupplier2 providerH, ContextSupplier2 providerI, ContextSupplier2 providerJ, ContextSupplier2 providerK, ContextSupplier2 providerL, ContextSupplier2 providerM, ContextSupplier2 providerN) {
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

    @Override
    public final Object get() {
        Executor executor = (Executor) this.executorProvider.get();

        // The second to fourth suppliers must be ComponentNameSupplier instances, or the cast
        // throws ClassCastException.
        ComponentName primaryComponent = ((ComponentNameSupplier) this.primaryComponentProvider).getComponentName();

        ComponentName secondaryComponent = ((ComponentNameSupplier) this.secondaryComponentProvider).getComponentName();

        ComponentName tertiaryComponent = ((ComponentNameSupplier) this.tertiaryComponentProvider).getComponentName();

        // All ten wrapped suppliers have the same type, so the compiler cannot catch a swapped
        // position.
        LazyProvider providerEProvider = ProviderUtils.lazy(this.providerE);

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
        PhoneSatellitePhenotypeInterfaceImpl config = new PhoneSatellitePhenotypeInterfaceImpl(executor, primaryComponent, secondaryComponent, tertiaryComponent, providerEProvider, providerFProvider, providerGProvider, providerHProvider, providerIProvider, providerJProvider, providerKProvider, providerLProvider, providerMProvider, providerNProvider);
        return config;
    }

    private final ContextSupplier2 executorProvider;
    private final ContextSupplier2 primaryComponentProvider;
    private final ContextSupplier2 secondaryComponentProvider;
    private final ContextSupplier2 tertiaryComponentProvider;
    private final ContextSupplier2 providerE;
    private final ContextSupplier2 providerF;
    private final ContextSupplier2 providerG;
    private final ContextSupplier2 providerH;
    private final ContextSupplier2 providerI;
    private final ContextSupplier2 providerJ;
    private final ContextSupplier2 providerK;
    private final ContextSupplier2 providerL;
    private final ContextSupplier2 providerM;
    private final ContextSupplier2 providerN;
}
