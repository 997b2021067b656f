package unnamed;

/** Message builder under the second obfuscated name; the runtime is {@link log}. */
public class jcr extends ProtoBuilder {
    public jcr(lol defaultInstance) {
        super(defaultInstance);
    }
}
