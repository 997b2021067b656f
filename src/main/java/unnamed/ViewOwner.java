package unnamed;

/**
 * The owner a view tree records, weakly, under the view tag R.id.__nearest_view_aware_owner;
 * AwarenessUtils.getOwnerFromTag reads it back.
 */
public interface ViewOwner {
}
