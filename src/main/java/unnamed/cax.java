package unnamed;

/** A column of an expected table layout (TableInfoColumn) under its shrunk name. */
public final class cax extends TableInfoColumn {
  public cax(
      String name,
      String type,
      boolean notNull,
      int primaryKeyPosition,
      String defaultValue,
      int createdFrom) {
    super(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
  }
}
