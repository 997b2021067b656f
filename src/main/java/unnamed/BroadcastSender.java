package unnamed;

/**
 * The delegate-wrapping callback under the name the CBRS network manager service, its data
 * switcher and the internet network evaluator make theirs by: each one wraps its owner, and the
 * method a caller reaches (sendBugReportBroadcast, registerAwareness, the network diagnostics
 * callbacks) casts the owner to the type it needs.
 */
public final class BroadcastSender extends RecyclerViewDelegate {
    public BroadcastSender(Object owner) {
        super(owner);
    }

    // The byte array only selects this overload; it is not used.
    public BroadcastSender(Object owner, byte[] marker) {
        super(owner, marker);
    }
}
