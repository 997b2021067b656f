package unnamed;

import android.content.Context;

/**
 * The phenotype client under the name other versions of the code give it.
 */
public class PhenotypeClient extends PhenotypeConfigProvider {
    public PhenotypeClient(Context context) {
        super(context);
    }
}
