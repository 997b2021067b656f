/*
 * Stand-in for one item of a GDD corpus's sync (the download library, MDD, a library of the maker
 * that no registry serves). The first commit only converts each item through DownloadTask.convert
 * and adds it to a SyncItemBatch (InsightPipelineFunction's default kind); nothing reads a member.
 */
package unnamed;

public class SyncItem {
}
