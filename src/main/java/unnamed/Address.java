package unnamed;

/**
 * The message held in DeviceInfo2's address field. Nothing in the tree sets, reads or parses it,
 * and its schema is not shown, so it has no members.
 */
final class Address {
    private Address() {
    }
}
