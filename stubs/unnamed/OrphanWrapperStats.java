/*
 * Stand-in for the orphan-channel bookkeeping of gRPC's channel implementation as the first commit
 * inlined it (CallbackAdapter kind 5); grpc-core serves the real one only package-private. The
 * first commit only reads its count to load the class; nothing shows its value, so it keeps Java's
 * default.
 */
package unnamed;

public final class OrphanWrapperStats {
    public static int trackedCount;

    private OrphanWrapperStats() {
    }
}
