package unnamed;

/** Where a StreamzRegistry's metrics are sent from; set once on the registry. */
public interface StreamzStore {
    StreamzRegistry registry();
}
