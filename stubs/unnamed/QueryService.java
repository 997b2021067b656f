/*
 * Stand-in for the query service of a record-processing library of the maker that no registry
 * serves: the query step (SwitchCallback kind 6) asks it about a time and processes the record
 * with the QueryResult it gives.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface QueryService {
    ListenableFuture query(TimeQuery query);
}
