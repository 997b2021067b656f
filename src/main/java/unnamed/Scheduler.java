package unnamed;

/**
 * The value DefaultValueSupplier kind 13 supplies, made through the shrinker's marker constructor
 * (the char[] is only a signature marker and is null). No caller builds that kind and the first
 * commit shows no member of it, so it holds nothing.
 */
public final class Scheduler {
    public Scheduler(char[] marker) {
    }
}
