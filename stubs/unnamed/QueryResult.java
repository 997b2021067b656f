/*
 * Stand-in for the result of a QueryService query, of a record-processing library of the maker
 * that no registry serves. The query step (SwitchCallback kind 6) processes a record with EMPTY
 * when the query failed; what a result holds is not shown by the first commit, so nothing else is
 * here.
 */
package unnamed;

public final class QueryResult {
    public static final QueryResult EMPTY = new QueryResult();

    private QueryResult() {
    }
}
