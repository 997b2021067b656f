package unnamed;

import java.util.List;

/** An index of an expected table layout (TableInfoIndex) under its shrunk name. */
public final class caz extends TableInfoIndex {
  public caz(String name, boolean unique, List<String> columns, List<String> orders) {
    super(name, unique, columns, orders);
  }
}
