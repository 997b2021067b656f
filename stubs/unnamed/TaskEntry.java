/*
 * Stand-in for one running task's entry in the download library's (MDD) task registry
 * (DownloadTaskRegistry), a library of the maker that no registry serves; no member is read.
 */
package unnamed;

public final class TaskEntry {
}
