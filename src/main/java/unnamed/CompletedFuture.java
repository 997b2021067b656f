package unnamed;

/** ImmediateFuture under another name its callers use. */
public final class CompletedFuture extends ImmediateFuture {

    private CompletedFuture() {}
}
