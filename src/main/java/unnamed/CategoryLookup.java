/*
 * A listener registry that can also map a uid to its package category.
 */
package unnamed;

public interface CategoryLookup extends ListenerRegistry {
    PackageCategory getCategory(int uid);
}
