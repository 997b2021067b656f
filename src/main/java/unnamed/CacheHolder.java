package unnamed;

/** Holds the wrapper last made for a database, so the same database gets the same wrapper. */
public final class CacheHolder {
    public Object cache;
}
