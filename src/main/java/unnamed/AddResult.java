/*
 * Four outcomes; UNSPECIFIED comes first, so its ordinal is 0.
 */
package unnamed;

public enum AddResult {
    UNSPECIFIED,
    OK,
    BACKLOG_FULL,
    MAX_BYTES_REACHED;
}
