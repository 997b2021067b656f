package unnamed;

/** FutureChain under its shrunk name. */
public final class kub extends FutureChain {

    private kub() {}
}
