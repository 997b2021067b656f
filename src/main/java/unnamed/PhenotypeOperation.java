package unnamed;

/**
 * One call that the phenotype client runs for the app, picked by kind, set as the call of an API
 * call builder. Kind 2 unregisters the app's package after a registration it cannot repeat, so
 * that it can register again.
 */
public final class PhenotypeOperation {
    public final int kind;

    public PhenotypeOperation(int kind) {
        this.kind = kind;
    }
}
