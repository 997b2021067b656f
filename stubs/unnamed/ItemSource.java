/*
 * Stand-in for the owner of items that the bundled id collector (WorkTagEntry's ItemSource form)
 * reads, under the name that copy uses: an owner id and an item list whose items are of the same
 * kind and each carry an id.
 */
package unnamed;

import java.util.List;

public class ItemSource {
    public final Object ownerId;
    public final int id;
    private final List items;

    public ItemSource(Object ownerId, int id, List items) {
        this.ownerId = ownerId;
        this.id = id;
        this.items = items;
    }

    public List getItems() {
        return items;
    }
}
