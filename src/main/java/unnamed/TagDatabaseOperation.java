package unnamed;

import androidx.sqlite.SQLiteConnection;
import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

/**
 * One block WorkTagDaoImpl runs on a connection, chosen by kind: 3 deletes a work spec's tags, 4
 * lists the work spec ids that carry a tag, 5 inserts a tag row through the DAO's insert adapter.
 */
final class TagDatabaseOperation implements Function1 {
    private final int kind;
    private final Object first;
    private final Object second;

    /** Kind 4: value is the tag. */
    TagDatabaseOperation(String value, int kind, short[] unused) {
        this.kind = kind;
        this.first = value;
        this.second = null;
    }

    /** Kind 3: value is the work spec id. */
    TagDatabaseOperation(String value, int kind, char[] unused) {
        this.kind = kind;
        this.first = value;
        this.second = null;
    }

    /** Kind 5: the DAO and the tag row. */
    TagDatabaseOperation(WorkTagDaoImpl dao, WorkTagEntry entry, int kind) {
        this.kind = kind;
        this.first = dao;
        this.second = entry;
    }

    @Override
    public final Object invoke(Object connection) {
        switch (kind) {
            case 3: {
                SqlCursor statement = ((Database) connection).prepare("DELETE FROM worktag WHERE work_spec_id=?");
                try {
                    statement.bindString(1, (String) first);
                    statement.step();
                    return null;
                } finally {
                    statement.close();
                }
            }
            case 4: {
                SqlCursor statement = ((Database) connection).prepare("SELECT work_spec_id FROM worktag WHERE tag=?");
                try {
                    statement.bindString(1, (String) first);
                    ArrayList ids = new ArrayList();
                    while (statement.step()) {
                        ids.add(statement.getText(0));
                    }
                    return ids;
                } finally {
                    statement.close();
                }
            }
            case 5:
                ((EntityInsertionAdapter) ((WorkTagDaoImpl) first).executor).insert((SQLiteConnection) connection, second);
                return null;
            default:
                throw new AssertionError(kind);
        }
    }
}
