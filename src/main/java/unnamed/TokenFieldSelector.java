package unnamed;

import com.google.android.gms.phenotype.ExperimentTokens;

/**
 * Picks one token array of an ExperimentTokens by kind, for merging the same array across several
 * token sets: kind 1 is d, 0 is e, 2 is f and 3 is g, the order ConfigHolder passes them back to
 * the constructor in.
 */
public final class TokenFieldSelector implements ExperimentTokens.TokensSelector {
    private final int kind;

    public TokenFieldSelector(int kind) {
        this.kind = kind;
    }

    @Override
    public final byte[][] a(ExperimentTokens tokens) {
        switch (kind) {
            case 0:
                return tokens.e;
            case 1:
                return tokens.d;
            case 2:
                return tokens.f;
            default:
                return tokens.g;
        }
    }
}
