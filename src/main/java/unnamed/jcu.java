package unnamed;

/** Message base under the second obfuscated name; the runtime is {@link lol}. */
public abstract class jcu extends jcw {
    protected jcu() {
    }
}
