package unnamed;

import java.util.Comparator;

/**
 * Orders a table's parts by name for its printed form: kind 7 compares Room's columns, kind 8 its
 * indices.
 */
public final class ColumnMapper implements Comparator {
    private final int kind;

    public ColumnMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        if (kind == 7) {
            return ((androidx.room.util.TableInfo.Column) first).name.compareTo(((androidx.room.util.TableInfo.Column) second).name);
        }
        return ((androidx.room.util.TableInfo.Index) first).name.compareTo(((androidx.room.util.TableInfo.Index) second).name);
    }
}
