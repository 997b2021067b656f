/*
 * Base type for ConfigItemDao, passing null to the ParisDao constructor.
 */
package unnamed;

import java.util.List;

public class ConfigItemDaoBase extends ParisDao {
    public ConfigItemDaoBase() {
        super(null);
    }

    /**
     * throw null raises a NullPointerException, so callers depend on ConfigItemDao's override.
     */
    public void removeItems(int i, List list) {
        throw null;
    }
}
