package unnamed;

/**
 * The bound optional value under the name the graph gives the phenotype receiver's values by;
 * see cna.
 */
public final class jnj extends cna {
    public jnj(jni provider, int kind, Object unused) {
        super(provider, kind);
    }
}
