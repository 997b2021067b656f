/*
 * Declares tag storage for work spec ids: insert, look up by tag, delete.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public interface WorkTagDao {
    void deleteByWorkSpecId(String workSpecId);

    List getWorkSpecIdsByTag(String tag);

    void insertTags(String workSpecId, Set tags);
}
