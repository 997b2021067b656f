package unnamed;

/** The done future holding null under its obfuscated name; see {@link ImmediateFuture}. */
public final class iiy extends ImmediateFuture {
    private iiy() {}
}
