package unnamed;

/** What a message and its builder both answer: the default instance and whether it is complete. */
public interface lpm {
    lpl l();

    boolean n();
}
