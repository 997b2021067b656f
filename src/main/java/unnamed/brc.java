package unnamed;

import java.util.Map;
import java.util.Set;

/** A table layout (TableInfo) under another shrunk name; what ayd.h reads. */
public final class brc extends TableInfo {
  public brc(
      String name,
      Map<String, ? extends TableInfoColumn> columns,
      Set<? extends TableInfoForeignKey> foreignKeys,
      Set<? extends TableInfoIndex> indices) {
    super(name, columns, foreignKeys, indices);
  }

  brc(androidx.room.util.TableInfo info) {
    super(info);
  }
}
