package unnamed;

/** Message builder under another name; the runtime is {@link log}. */
public class jct extends jcr {
    public jct(lol defaultInstance) {
        super(defaultInstance);
    }
}
