package unnamed;

/** FutureChain under another shrunk name: f (transform) and g (transformAsync). */
public final class ihb extends FutureChain {

    private ihb() {}
}
