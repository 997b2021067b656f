package unnamed;

import java.util.Map;
import java.util.Set;

/** A table layout (TableInfo) under its shrunk name; what TableInfoReader reads. */
public final class cba extends TableInfo {
  public cba(
      String name,
      Map<String, ? extends TableInfoColumn> columns,
      Set<? extends TableInfoForeignKey> foreignKeys,
      Set<? extends TableInfoIndex> indices) {
    super(name, columns, foreignKeys, indices);
  }

  cba(androidx.room.util.TableInfo info) {
    super(info);
  }
}
