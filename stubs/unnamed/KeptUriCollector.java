/*
 * Stand-in for two steps of the unaccounted-file scan of the file-group download library's (MDD)
 * expiration handler, a library of the maker that no registry serves: they gather the URIs of the
 * files that are to be kept into the scan's list, which the scan then spares when it deletes the
 * unaccounted files. Kind 0 adds the on-device URI of one kept shared file (none when the file has
 * no URI); kind 1 adds the isolated file URIs gathered from the fresh groups. Both yield null.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class KeptUriCollector implements com.google.common.base.Function, java.util.function.Function {
    private final List keptUris;
    private final int kind;

    public KeptUriCollector(List keptUris, int kind) {
        this.keptUris = keptUris;
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        switch (kind) {
            case 0:
                if (input != null) {
                    keptUris.add(input);
                }
                return null;
            case 1:
                keptUris.addAll((Collection) input);
                return null;
            default:
                throw new UnsupportedOperationException("KeptUriCollector kind " + kind + " is not shown");
        }
    }
}
