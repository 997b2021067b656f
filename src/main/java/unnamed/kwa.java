package unnamed;

/** ImmediateFuture under its shrunk name. */
public final class kwa extends ImmediateFuture {

    private kwa() {}
}
