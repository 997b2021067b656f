/*
 * Removes configuration items for a subscription by running a mode 2 DbOperation that carries this
 * dao, so the operation can reach this dao's database field.
 */
package unnamed;

import java.util.List;

public final class ConfigItemDao extends ConfigItemDaoBase {
    public final bpb database;
    public final bok insertAdapter;

    public ConfigItemDao(bpb database) {
        this.database = database;
        this.insertAdapter = new ConfigItemInsertAdapter();
    }

    @Override
    public final void removeItems(int i, List list) {
        // Passing this as the sql argument is what mode 2 expects, since that mode casts the value
        // back to ConfigItemDao.
        DbOperation dbOperation = new DbOperation(this, i, list, 2);
        ayd.o(this.database, false, true, dbOperation);
    }
}
