package unnamed;

/**
 * The download module's store of the groups whose completion a listener awaits (the manager's
 * groupStore, present when listeners are kept). Once a group's download completes and its
 * listener is told, the group's name is dropped from it.
 */
public interface GroupStore {
    void remove(String groupName);
}
