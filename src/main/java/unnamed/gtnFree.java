package unnamed;

/**
 * The status text of the finding-satellite state (the connection status view's only listed
 * layout). The int only tells the constructor apart; nothing reads it.
 */
public final class gtnFree implements StatusText {
    public gtnFree(int unused) {
    }
}
