package unnamed;

/**
 * The manager ScopedLookup reads from: it holds a scope whose opportunisticSubscriptions value a
 * lookup reads on every call. Written from ScopedLookup, its only reader; nothing makes one yet.
 */
final class FragmentManagerCompat {

    public final Scope scanConfigProvider = new Scope();

    static final class Scope {
        public Object opportunisticSubscriptions;
    }
}
