/*
 * Stand-in for the shared-file metadata store of the file-group download library (MDD), a library
 * of the maker that no registry serves. The shared file manager holds it and hands it to the
 * download listeners; the first commit calls none of its members (the unaccounted-file scan that
 * once read it reads the fresh groups of the file group store, as its other version does).
 */
package unnamed;

public interface SharedFileStore {
}
