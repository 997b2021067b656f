package unnamed;

/**
 * Room's delegating open helper (DelegatingOpenHelper) as the bundled Room copy names it: a helper
 * that wraps another. Only UnimplementedDatabase implements it.
 */
public interface ClosableHelper {
    SupportHelper getDelegate();
}
