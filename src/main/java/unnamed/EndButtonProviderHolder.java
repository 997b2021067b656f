/*
 * Subtype of EndButtonControllerProvider that declares nothing further.
 */
package unnamed;

public interface EndButtonProviderHolder extends EndButtonControllerProvider {}
