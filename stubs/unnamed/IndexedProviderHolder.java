/*
 * Stand-in for the holder whose provider SwitchCallable's default kind asks for the value of an
 * int key (the first commit names it ProviderHolder, a name the Compose value holder keeps).
 * Nothing builds that kind and the first commit shows neither the holder nor its provider, so
 * only the shape that call reads is here.
 */
package unnamed;

public final class IndexedProviderHolder {
    public final IndexedProvider provider;

    public IndexedProviderHolder(IndexedProvider provider) {
        this.provider = provider;
    }

    /** The provider of one value per int key. */
    public interface IndexedProvider {
        Object get(int key);
    }
}
