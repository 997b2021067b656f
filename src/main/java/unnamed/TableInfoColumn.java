package unnamed;

/**
 * A column of the table layout a generated open delegate expects: Room's TableInfo.Column under
 * the name the delegates build it by.
 */
public class TableInfoColumn {
  public final androidx.room.util.TableInfo.Column column;

  public TableInfoColumn(
      String name,
      String type,
      boolean notNull,
      int primaryKeyPosition,
      String defaultValue,
      int createdFrom) {
    this.column =
        new androidx.room.util.TableInfo.Column(
            name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
  }
}
