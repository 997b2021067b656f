package unnamed;

/**
 * The message held in NestedHolderMessage's nested_ field. Nothing in the tree sets, reads or
 * parses it, and its schema is not shown, so it has no members.
 */
final class NestedHolder {
    private NestedHolder() {
    }
}
