/*
 * Stand-in for the request key of the download library's (MDD) task registry
 * (DownloadTaskRegistry), a library of the maker that no registry serves; used only as a map key.
 */
package unnamed;

public final class TsgConfigVersion {
}
