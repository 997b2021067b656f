/*
 * Read-only view of the two Cqe boolean switches that CqeFlagsImpl implements.
 */
package unnamed;

public interface CqeFlagsApi {
    boolean isCqeApnHelperEnabled();

    boolean isCqeEnabled();
}
