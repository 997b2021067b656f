/*
 * Stand-in for the stored file-group message of the file-group download library (MDD), a library
 * of the maker that no registry serves, under its library name: GroupDownloadStarter reads the
 * priority, size and checksum a file's download is started with from it. Only those fields are
 * read; how it is stored and parsed is not shown by the first commit.
 */
package unnamed;

public final class DataFileGroupInternal {
    public int priority;
    public long fileSize;
    public String checksum = "";
}
