/*
 * Stand-in for the download client of the Geller sync library, a library of the maker that no
 * registry serves: the graph's dpc case 6 (which no binding uses) reads it from a binding and hands
 * it to a DataLoader. The first commit calls nothing on it.
 */
package unnamed;

public interface DownloadClient {
}
