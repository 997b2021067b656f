package unnamed;

/**
 * The seed Guava's Hashing fixes once per process for its fast hash functions, which Guava keeps
 * package-private; the device model index reads it (as Hashes.SEED, a name the Compose code uses
 * for its key-hash helper) before hashing. Like Guava's, it is taken from the clock at class load.
 */
public final class HashingSeed {
    public static final int SEED = (int) System.currentTimeMillis();

    private HashingSeed() {}
}
