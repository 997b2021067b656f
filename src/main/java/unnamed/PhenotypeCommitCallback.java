package unnamed;

/**
 * Told by a PhenotypeFlagCommitterBase whether its commit went through.
 */
public interface PhenotypeCommitCallback {
    void handlePhenotypeCommit(boolean success);
}
