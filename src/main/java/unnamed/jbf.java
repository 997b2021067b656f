package unnamed;

/** Message builder base under the second obfuscated name; its list helper d is {@link lmv}'s. */
public abstract class jbf extends lmv {
}
