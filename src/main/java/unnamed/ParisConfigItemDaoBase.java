package unnamed;

import java.util.List;

/** Dao object for accessing ParisConfigItem table */
public class ParisConfigItemDaoBase extends ParisDao {
  public ParisConfigItemDaoBase() {
    super(null);
  }

  /** Inserts the config items of a subscription. */
  public void insertConfigItems(int subscriptionId, List values) {
    // Always throws here. ParisConfigItemDao overrides it.
    throw null;
  }
}
