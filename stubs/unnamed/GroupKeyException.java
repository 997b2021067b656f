/*
 * Stand-in for the exception of the download library (MDD), a library of the maker that no
 * registry serves, that reading a stored file group key back from its string throws
 * (iuf.parseGroupKey); the metadata store's read step (SwitchCallback default) catches it.
 */
package unnamed;

public class GroupKeyException extends Exception {
}
