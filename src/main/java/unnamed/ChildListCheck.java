/*
 * Adapts an owner to the list-check interface: check passes both lists to the owner's
 * checkChildren, adding the stored mode and a fixed 1.
 */
package unnamed;

import java.util.ArrayList;

final class ChildListCheck implements ListCheck {
    final ChildListOwner owner;
    final int mode;

    public ChildListCheck(ChildListOwner owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public final boolean check(ArrayList oldList, ArrayList newList) {
        return owner.checkChildren(oldList, newList, mode, 1);
    }
}
