package unnamed;

/** Message builder under the second obfuscated name; the runtime is {@link log}. */
public class jcr extends log {
    public jcr(lol defaultInstance) {
        super(defaultInstance);
    }
}
