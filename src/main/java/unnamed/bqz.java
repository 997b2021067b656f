package unnamed;

/** A column of an expected table layout (TableInfoColumn) under another shrunk name. */
public final class bqz extends TableInfoColumn {
  public bqz(
      String name,
      String type,
      boolean notNull,
      int primaryKeyPosition,
      String defaultValue,
      int createdFrom) {
    super(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
  }
}
