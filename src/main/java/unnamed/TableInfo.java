package unnamed;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * A table layout, as a generated open delegate expects it or as Room reads it from the database:
 * Room's androidx.room.util.TableInfo, built from the app's column, index and foreign-key names.
 * Two layouts are equal, and print, as Room's are. cba is its other name.
 */
public class TableInfo {
  public final androidx.room.util.TableInfo info;

  public TableInfo(
      String name,
      Map<String, ? extends TableInfoColumn> columns,
      Set<? extends TableInfoForeignKey> foreignKeys,
      Set<? extends TableInfoIndex> indices) {
    Map<String, androidx.room.util.TableInfo.Column> roomColumns = new HashMap<>();
    for (Map.Entry<String, ? extends TableInfoColumn> entry : columns.entrySet()) {
      roomColumns.put(entry.getKey(), entry.getValue().column);
    }
    Set<androidx.room.util.TableInfo.ForeignKey> roomForeignKeys = new HashSet<>();
    for (TableInfoForeignKey foreignKey : foreignKeys) {
      roomForeignKeys.add(foreignKey.foreignKey);
    }
    Set<androidx.room.util.TableInfo.Index> roomIndices = new HashSet<>();
    for (TableInfoIndex index : indices) {
      roomIndices.add(index.index);
    }
    this.info = new androidx.room.util.TableInfo(name, roomColumns, roomForeignKeys, roomIndices);
  }

  TableInfo(androidx.room.util.TableInfo info) {
    this.info = info;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof TableInfo && info.equals(((TableInfo) other).info);
  }

  @Override
  public int hashCode() {
    return info.hashCode();
  }

  @Override
  public String toString() {
    return info.toString();
  }
}
