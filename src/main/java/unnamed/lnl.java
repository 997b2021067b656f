package unnamed;

/** Bytes value that holds the given array as it is, under the name the Paris rollback step builds it by; see {@link lnn}. */
public class lnl extends lnn {
    public lnl(byte[] bytes) {
        super(bytes);
    }
}
