/*
 * Stand-in for the bundled Clearcut library's experiment tokens of one package, which no registry
 * serves. The experiment-token merge reads the package name and its tokens.
 */
package unnamed;

import com.google.android.gms.phenotype.ExperimentTokens;

public final class PackageTokens {
    public final String packageName;
    public final ExperimentTokens tokens;

    public PackageTokens(String packageName, ExperimentTokens tokens) {
        this.packageName = packageName;
        this.tokens = tokens;
    }
}
