package unnamed;

/**
 * The shared objects ScoreParamsHolderA and ScoreParamsHolderB hold, chosen by a kind number (19
 * and 20). Their class is not SwitchingProvider (the graph's provider, built from providers);
 * nothing in the tree reads them or shows what a kind selects, so this holds only its kind.
 */
public final class ScoreParamsTable {
    public final int kind;

    public ScoreParamsTable(int kind) {
        this.kind = kind;
    }
}
