package unnamed;

/**
 * The bound optional value under the name the graph gives the phenotype receiver's values by;
 * see PresentOptionalBinding.
 */
public final class jnj extends PresentOptionalBinding {
    public jnj(jni provider, int kind, Object unused) {
        super(provider, kind);
    }
}
