package unnamed;

import java.util.List;

/** An index of an expected table layout (TableInfoIndex) under another shrunk name. */
public final class brb extends TableInfoIndex {
  public brb(String name, boolean unique, List<String> columns, List<String> orders) {
    super(name, unique, columns, orders);
  }
}
