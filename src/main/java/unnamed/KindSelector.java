package unnamed;

/**
 * The selector the older graph's factory (ServiceFactory2 kind 8) makes with kind 0 for a
 * SelectorService; nothing shows what a kind selects, so it only keeps the kind.
 */
public final class KindSelector {
    public final int kind;

    public KindSelector(int kind) {
        this.kind = kind;
    }
}
