package unnamed;

import java.util.List;

/** An index of an expected table layout: Room's TableInfo.Index under the delegates' name. */
public class TableInfoIndex {
  public final androidx.room.util.TableInfo.Index index;

  public TableInfoIndex(String name, boolean unique, List<String> columns, List<String> orders) {
    this.index = new androidx.room.util.TableInfo.Index(name, unique, columns, orders);
  }
}
