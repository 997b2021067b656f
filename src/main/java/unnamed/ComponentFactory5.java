/*
 * Builds a new manager on each call to a() from six injected providers. The first provider is cast
 * to mbw and its b() result is passed directly; the other five each go through mcf.b. The
 * constructor's provider order must match the manager's argument order, or the dependencies are
 * wired to the wrong parameters.
 */
package unnamed;

public final class ComponentFactory5 implements mcg {
    private final mcl contextProvider;
    private final mcl sessionProvider;
    private final mcl gateProvider;
    private final mcl timerProvider;
    private final mcl storeProvider;
    private final mcl loggerProvider;

    public ComponentFactory5(mcl contextProvider, mcl sessionProvider, mcl gateProvider, mcl timerProvider, mcl provider5, mcl provider6) {
        this.contextProvider = contextProvider;
        this.sessionProvider = sessionProvider;
        this.gateProvider = gateProvider;
        this.timerProvider = timerProvider;
        this.storeProvider = provider5;
        this.loggerProvider = provider6;
    }

    @Override
    public final XfinityTs43Manager a() {
        // The context provider must be an mbw, or the cast throws ClassCastException.
        return new XfinityTs43Manager(((mbw) this.contextProvider).b(), mcf.b(this.sessionProvider), mcf.b(this.gateProvider), mcf.b(this.timerProvider), mcf.b(this.storeProvider), mcf.b(this.loggerProvider));
    }
}
