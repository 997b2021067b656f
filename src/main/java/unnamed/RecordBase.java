package unnamed;

/**
 * ValueBase under the name InsEnabledState still extends; the other value keys extend ValueBase
 * itself.
 */
public abstract class RecordBase extends ValueBase {
    protected RecordBase(Object marker) {
        super(marker);
    }
}
