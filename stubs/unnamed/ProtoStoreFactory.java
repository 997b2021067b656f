/*
 * Stand-in for a class of the file-group download library (MDD, a library of the maker that no
 * registry serves) that its builder holds in ServiceComponents.taskScheduler. Nothing in the app's
 * builder sets or reads that slot, so no member is shown here; ComponentFactory2 also builds these
 * from providers, which it still has to be given constructors for.
 */
package unnamed;

public class ProtoStoreFactory {
}
