/*
 * Stand-in for the download library's (MDD) exception that tells that a shared file of a group is
 * no longer on the device, a library of the maker that no registry serves. The file group
 * manager's step that catches it logs the group, reports the corruption to its missing-file
 * handler and takes the file's status as NONE.
 */
package unnamed;

public final class SharedFileMissingException extends Exception {
}
