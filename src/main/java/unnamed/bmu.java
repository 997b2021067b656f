package unnamed;

import androidx.sqlite.SQLiteConnection;

/** TableInfoReader under its shrunk name: l reads a table's layout, j compares, k adds placeholders. */
public final class bmu {
  private bmu() {}

  public static cba l(SQLiteConnection connection, String tableName) {
    return TableInfoReader.read(connection, tableName);
  }

  public static boolean j(TableInfo expected, TableInfo found) {
    return TableInfoReader.matches(expected, found);
  }

  public static void k(StringBuilder builder, int count) {
    TableInfoReader.appendPlaceholders(builder, count);
  }
}
