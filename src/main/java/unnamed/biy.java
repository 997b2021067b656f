package unnamed;

/**
 * An expiration runner of the older Nimbus storage (see bch): the handler (b) its expiration work
 * is posted to.
 */
public final class biy {
    public Object b;
}
