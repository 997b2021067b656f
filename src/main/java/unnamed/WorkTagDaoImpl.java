/*
 * Implements tag storage over AppDatabase2: each method builds a TagDatabaseOperation and runs it
 * with DbUtil.execute, passing true, false for the lookup and false, true for both writes.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class WorkTagDaoImpl implements WorkTagDao {
    public final AppDatabase2 database;
    public final EntityInsertionAdapter executor;

    public WorkTagDaoImpl(AppDatabase2 database) {
        this.database = database;
        this.executor = new WorkTagInsertionAdapter();
    }

    @Override
    public final List getWorkSpecIdsByTag(String tag) {
        TagDatabaseOperation operation = new TagDatabaseOperation(tag, 4, (short[]) null);
        return (List) DbUtil.execute(database, true, false, operation);
    }

    @Override
    public final void deleteByWorkSpecId(String workSpecId) {
        TagDatabaseOperation operation = new TagDatabaseOperation(workSpecId, 3, (char[]) null);
        DbUtil.execute(database, false, true, operation);
    }

    @Override
    public final void insertTags(String workSpecId, Set tags) {
        // One operation and one execute call per tag, so an empty set runs nothing.
        Iterator iterator = tags.iterator();
        while (iterator.hasNext()) {
            String tag = (String) iterator.next();
            // The (String, String) overload stores the tag in target and the id in source; a null
            // tag throws NullPointerException.
            WorkTagEntry entry = new WorkTagEntry(tag, workSpecId);
            TagDatabaseOperation insertOperation = new TagDatabaseOperation(this, entry, 5);
            DbUtil.execute(this.database, false, true, insertOperation);
        }
    }
}
