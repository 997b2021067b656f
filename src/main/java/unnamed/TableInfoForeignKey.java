/*
 * Built by the expected-layout code, then unwrapped by TableInfo, whose constructor copies each
 * foreignKey into the Room set it compares.
 */
package unnamed;

import java.util.List;

/** A foreign key of an expected table layout: Room's TableInfo.ForeignKey. */
public final class TableInfoForeignKey {
  public final androidx.room.util.TableInfo.ForeignKey foreignKey;

  public TableInfoForeignKey(
      String referenceTable,
      String onDelete,
      String onUpdate,
      List<String> columnNames,
      List<String> referenceColumnNames) {
    // Arguments pass straight through in Room's order.
    this.foreignKey =
        new androidx.room.util.TableInfo.ForeignKey(
            referenceTable, onDelete, onUpdate, columnNames, referenceColumnNames);
  }
}
