package unnamed;

/** An entry keyed by an id; WrapperFactory kind 15 (built by no caller) reads its id. */
public final class IdEntry {
    public final Object id;

    public IdEntry(Object id) {
        this.id = id;
    }
}
