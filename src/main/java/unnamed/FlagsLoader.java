package unnamed;

import android.content.Context;

import com.google.android.gms.phenotype.Configurations;

/**
 * The flag committer under the names another version of the code gives it: its subclasses
 * override collectVersions where this one's override processConfigurations.
 */
public abstract class FlagsLoader extends PhenotypeFlagCommitterBase {
    public FlagsLoader(PhenotypeClient client, String packageName, Context context) {
        super(client, packageName, context);
    }

    @Override
    protected final boolean processConfigurations(Configurations configurations) {
        return collectVersions(configurations);
    }

    protected boolean collectVersions(Configurations configurations) {
        return super.processConfigurations(configurations);
    }
}
